/*
 * Dagger factory for ApiServicesImp. get resolves the ApplicationServices provider each time and
 * passes the result to the injected constructor, so every get returns a new instance. create wraps
 * a provider, and newApiServicesImp takes a delegate that is already resolved.
 */
package com.talvario.ipragazb2b.data.network;

import com.talvario.ipragazb2b.data.network.services.ApplicationServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiServicesImp_Factory implements Factory<ApiServicesImp> {
  private final Provider<ApplicationServices> applicationServicesProvider;

  public ApiServicesImp_Factory(Provider<ApplicationServices> applicationServicesProvider) {
    this.applicationServicesProvider = applicationServicesProvider;
  }

  @Override
  public ApiServicesImp get() {
    return provideInstance(applicationServicesProvider);
  }

  public static ApiServicesImp provideInstance(
      Provider<ApplicationServices> applicationServicesProvider) {
    return new ApiServicesImp(applicationServicesProvider.get());
  }

  public static ApiServicesImp_Factory create(
      Provider<ApplicationServices> applicationServicesProvider) {
    return new ApiServicesImp_Factory(applicationServicesProvider);
  }

  public static ApiServicesImp newApiServicesImp(ApplicationServices applicationServices) {
    return new ApiServicesImp(applicationServices);
  }
}
