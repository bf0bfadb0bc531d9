/*
 * Application object that, at process start, first prepares the CommonUtils preferences and then
 * builds the one Dagger component that activities fetch through getActivityComponent.
 */
package com.talvario.ipragazb2b;

import android.app.Application;

import com.talvario.ipragazb2b.di.components.DaggerViewComponents;
import com.talvario.ipragazb2b.di.components.ViewComponents;
import com.talvario.ipragazb2b.di.modules.PresenterModules;
import com.talvario.ipragazb2b.utility.CommonUtils;

public class MvpApp extends Application {
    private ViewComponents activityComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        CommonUtils.init(this);
        activityComponent = DaggerViewComponents.builder()
                .presenterModules(new PresenterModules(this))
                .build();
    }

    /**
     * Returns null if called before onCreate has built the component.
     */
    public ViewComponents getActivityComponent() {
        return activityComponent;
    }
}
