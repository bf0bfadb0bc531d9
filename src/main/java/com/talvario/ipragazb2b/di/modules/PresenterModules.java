/*
 * Dagger module that supplies the Application passed to its constructor as the component-wide
 * Context, marked @Singleton so one value is shared.
 */
package com.talvario.ipragazb2b.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PresenterModules {
    private Context context;

    public PresenterModules(Application context) {
        this.context = context;
    }

    @Singleton
    @Provides
    Context provideContext(){
        return this.context;
    }
}
