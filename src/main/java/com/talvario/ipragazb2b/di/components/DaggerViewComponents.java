/*
 * Dagger component that wires the data layer into six activities. initialize builds one provider
 * chain: Context to PrefHelper, then ApiClient and Gson, then ApplicationServices, ApiServices and
 * DataManager. Each provider is wrapped in DoubleCheck, so it is built on the first get and reused
 * for the component's life. Each inject method hands the shared DataManager to its activity's
 * members injector. Instances come only from Builder, which requires PresenterModules and fills in
 * a default DataModules.
 */
package com.talvario.ipragazb2b.di.components;

import android.content.Context;

import com.talvario.ipragazb2b.ForgotPasswordActivity;
import com.talvario.ipragazb2b.ForgotPasswordActivity_MembersInjector;
import com.talvario.ipragazb2b.LoginActivity;
import com.talvario.ipragazb2b.LoginActivity_MembersInjector;
import com.talvario.ipragazb2b.MainActivity;
import com.talvario.ipragazb2b.MainActivity_MembersInjector;
import com.talvario.ipragazb2b.OrderActivity;
import com.talvario.ipragazb2b.OrderActivity_MembersInjector;
import com.talvario.ipragazb2b.SMSVerifyActivity;
import com.talvario.ipragazb2b.SMSVerifyActivity_MembersInjector;
import com.talvario.ipragazb2b.SplashActivity;
import com.talvario.ipragazb2b.SplashActivity_MembersInjector;
import com.talvario.ipragazb2b.data.DataManager;
import com.talvario.ipragazb2b.data.network.ApiClient;
import com.talvario.ipragazb2b.data.network.ApiServices;
import com.talvario.ipragazb2b.data.network.services.ApplicationServices;
import com.talvario.ipragazb2b.data.pref.PrefHelper;
import com.talvario.ipragazb2b.di.modules.DataModules;
import com.talvario.ipragazb2b.di.modules.DataModules_ProvideApiClientFactory;
import com.talvario.ipragazb2b.di.modules.DataModules_ProvideApiServicesFactory;
import com.talvario.ipragazb2b.di.modules.DataModules_ProvideApplicationServicesFactory;
import com.talvario.ipragazb2b.di.modules.DataModules_ProvideDataManagerFactory;
import com.talvario.ipragazb2b.di.modules.DataModules_ProvideGsonFactory;
import com.talvario.ipragazb2b.di.modules.DataModules_ProvidePrefHelperFactory;
import com.talvario.ipragazb2b.di.modules.PresenterModules;
import com.talvario.ipragazb2b.di.modules.PresenterModules_ProvideContextFactory;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerViewComponents implements ViewComponents {
  /**
   * The providers below are assigned only in initialize; each is a DoubleCheck, so every get on
   * the same component returns one cached instance.
   */
  private Provider<Context> provideContextProvider;

  private Provider<PrefHelper> providePrefHelperProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<ApplicationServices> provideApplicationServicesProvider;

  private Provider<ApiServices> provideApiServicesProvider;

  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Private so construction goes through Builder.build, which has already checked presenterModules
   * and supplied dataModules before initialize reads them.
   */
  private DaggerViewComponents(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory's create stores the provider references it is given, so
   * every provider must be assigned before a later line passes it on. For example, moving the
   * PrefHelper line below the ApiClient line would hand the ApiClient factory a null provider,
   * which fails on the first get. PrefHelper and Context each feed more than one consumer, and
   * DoubleCheck makes those consumers share one instance.
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider = DoubleCheck.provider(PresenterModules_ProvideContextFactory.create(builder.presenterModules));
    this.providePrefHelperProvider = DoubleCheck.provider(DataModules_ProvidePrefHelperFactory.create(builder.dataModules, provideContextProvider));
    this.provideApiClientProvider = DoubleCheck.provider(DataModules_ProvideApiClientFactory.create(builder.dataModules, providePrefHelperProvider, provideContextProvider));
    this.provideGsonProvider = DoubleCheck.provider(DataModules_ProvideGsonFactory.create(builder.dataModules));
    this.provideApplicationServicesProvider = DoubleCheck.provider(DataModules_ProvideApplicationServicesFactory.create(builder.dataModules, provideApiClientProvider, provideGsonProvider));
    this.provideApiServicesProvider = DoubleCheck.provider(DataModules_ProvideApiServicesFactory.create(builder.dataModules, provideApplicationServicesProvider));
    this.provideDataManagerProvider = DoubleCheck.provider(DataModules_ProvideDataManagerFactory.create(builder.dataModules, provideApiServicesProvider, providePrefHelperProvider));
  }

  /**
   * Each public inject method delegates to a private helper that returns the instance; the return
   * value is dropped here.
   */
  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    injectMainActivity2(mainActivity);
  }

  @Override
  public void injectLoginActivity(LoginActivity loginActivity) {
    injectLoginActivity2(loginActivity);
  }

  @Override
  public void injectSMSVerifyActivity(SMSVerifyActivity smsVerifyActivity) {
    injectSMSVerifyActivity2(smsVerifyActivity);
  }

  @Override
  public void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity) {
    injectForgotPasswordActivity2(forgotPasswordActivity);
  }

  @Override
  public void injectOrderActivity(OrderActivity orderActivity) {
    injectOrderActivity2(orderActivity);
  }

  @Override
  public void injectSplashActivity(SplashActivity splashActivity) {
    injectSplashActivity2(splashActivity);
  }

  /**
   * get is called twice, but both fields receive the same DataManager because the provider is a
   * DoubleCheck. The first get on a component is what builds the whole chain, down to Context.
   */
  private MainActivity injectMainActivity2(MainActivity instance) {
    MainActivity_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    MainActivity_MembersInjector.injectDataManagerIpragaz(instance, provideDataManagerProvider.get());
    return instance;
  }

  private LoginActivity injectLoginActivity2(LoginActivity instance) {
    LoginActivity_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  private SMSVerifyActivity injectSMSVerifyActivity2(SMSVerifyActivity instance) {
    SMSVerifyActivity_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  private ForgotPasswordActivity injectForgotPasswordActivity2(ForgotPasswordActivity instance) {
    ForgotPasswordActivity_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  private OrderActivity injectOrderActivity2(OrderActivity instance) {
    OrderActivity_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  private SplashActivity injectSplashActivity2(SplashActivity instance) {
    SplashActivity_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Builder collects the two modules; its setters reject null via Preconditions.checkNotNull,
   * which throws NullPointerException, and return this for chaining.
   */
  public static final class Builder {
    private PresenterModules presenterModules;

    private DataModules dataModules;

    private Builder() {
    }

    /**
     * presenterModules has no default because PresenterModules has only a constructor taking an
     * Application, so a missing one fails with IllegalStateException naming the class. DataModules
     * is created with its no-argument constructor when absent. Each call returns a new component
     * with its own cached instances.
     */
    public ViewComponents build() {
      if (presenterModules == null) {
        throw new IllegalStateException(PresenterModules.class.getCanonicalName() + " must be set");
      }
      if (dataModules == null) {
        this.dataModules = new DataModules();
      }
      return new DaggerViewComponents(this);
    }

    public Builder presenterModules(PresenterModules presenterModules) {
      this.presenterModules = Preconditions.checkNotNull(presenterModules);
      return this;
    }

    public Builder dataModules(DataModules dataModules) {
      this.dataModules = Preconditions.checkNotNull(dataModules);
      return this;
    }
  }
}
