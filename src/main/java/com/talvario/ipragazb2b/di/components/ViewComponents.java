/*
 * Dagger component interface over PresenterModules and DataModules, marked @Singleton so
 * @Singleton-scoped bindings are cached per component instance. DaggerViewComponents implements
 * it, filling each activity's fields with one shared DataManager.
 */
package com.talvario.ipragazb2b.di.components;

import com.talvario.ipragazb2b.ForgotPasswordActivity;
import com.talvario.ipragazb2b.LoginActivity;
import com.talvario.ipragazb2b.MainActivity;
import com.talvario.ipragazb2b.OrderActivity;
import com.talvario.ipragazb2b.SMSVerifyActivity;
import com.talvario.ipragazb2b.SplashActivity;
import com.talvario.ipragazb2b.di.modules.DataModules;
import com.talvario.ipragazb2b.di.modules.PresenterModules;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {
        PresenterModules.class,
        DataModules.class
})
@Singleton
public interface ViewComponents {
    // Injection fills fields in place and returns nothing, so an activity's fields stay unset
    // until its matching method has run.
    void injectMainActivity(MainActivity mainActivity);
    void injectLoginActivity(LoginActivity loginActivity);
    void injectSMSVerifyActivity(SMSVerifyActivity smsVerifyActivity);
    void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
    void injectOrderActivity(OrderActivity orderActivity);
    void injectSplashActivity(SplashActivity splashActivity);
}
