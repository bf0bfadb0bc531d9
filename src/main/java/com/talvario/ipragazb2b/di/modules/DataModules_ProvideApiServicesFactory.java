/*
 * Dagger factory for ApiServices: get takes the ApplicationServices from its provider and hands it
 * to DataModules.provideApiServices, so ApiServices sits one step above ApplicationServices in the
 * chain. The factory caches nothing; DaggerViewComponents wraps it in DoubleCheck.
 */
package com.talvario.ipragazb2b.di.modules;

import com.talvario.ipragazb2b.data.network.ApiServices;
import com.talvario.ipragazb2b.data.network.services.ApplicationServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModules_ProvideApiServicesFactory implements Factory<ApiServices> {
  private final DataModules module;

  private final Provider<ApplicationServices> applicationServicesProvider;

  public DataModules_ProvideApiServicesFactory(DataModules module,
      Provider<ApplicationServices> applicationServicesProvider) {
    this.module = module;
    this.applicationServicesProvider = applicationServicesProvider;
  }

  @Override
  public ApiServices get() {
    return provideInstance(module, applicationServicesProvider);
  }

  /**
   * Each call resolves the ApplicationServices provider first, which in turn may build ApiClient
   * and Gson on first use.
   */
  public static ApiServices provideInstance(DataModules module,
      Provider<ApplicationServices> applicationServicesProvider) {
    return proxyProvideApiServices(module, applicationServicesProvider.get());
  }

  public static DataModules_ProvideApiServicesFactory create(DataModules module,
      Provider<ApplicationServices> applicationServicesProvider) {
    return new DataModules_ProvideApiServicesFactory(module, applicationServicesProvider);
  }

  /**
   * A null from provideApiServices becomes a NullPointerException with this message rather than a
   * null binding.
   */
  public static ApiServices proxyProvideApiServices(DataModules instance,
      ApplicationServices applicationServices) {
    return Preconditions.checkNotNull(instance.provideApiServices(applicationServices), "Cannot return null from a non-@Nullable @Provides method");
  }
}
