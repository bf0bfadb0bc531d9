/*
 * Builds ApplicationServicesImp for Dagger from providers of its two dependencies. get() asks each
 * provider for a value on every call and constructs a new instance, so nothing is cached here;
 * create wraps the providers, and newApplicationServicesImp skips them when the values are already
 * at hand.
 */
package com.talvario.ipragazb2b.data.network.services;

import com.talvario.ipragazb2b.data.network.ApiClient;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationServicesImp_Factory implements Factory<ApplicationServicesImp> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApplicationServicesImp_Factory(Provider<ApiClient> apiClientProvider,
      Provider<Gson> gsonProvider) {
    this.apiClientProvider = apiClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApplicationServicesImp get() {
    return provideInstance(apiClientProvider, gsonProvider);
  }

  public static ApplicationServicesImp provideInstance(Provider<ApiClient> apiClientProvider,
      Provider<Gson> gsonProvider) {
    // Providers are read in constructor order, ApiClient first and then Gson.
    return new ApplicationServicesImp(apiClientProvider.get(), gsonProvider.get());
  }

  public static ApplicationServicesImp_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationServicesImp_Factory(apiClientProvider, gsonProvider);
  }

  public static ApplicationServicesImp newApplicationServicesImp(ApiClient apiClient,
      Gson gson) {
    return new ApplicationServicesImp(apiClient, gson);
  }
}
