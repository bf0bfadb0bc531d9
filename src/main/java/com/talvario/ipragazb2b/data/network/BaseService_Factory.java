/*
 * Dagger factory for BaseService. get takes an ApiClient and a Gson from their providers and calls
 * the injected constructor, so every get returns a new BaseService that builds its Retrofit client
 * right away. create wraps the providers, and newBaseService takes instances that are already
 * resolved.
 */
package com.talvario.ipragazb2b.data.network;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseService_Factory implements Factory<BaseService> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Gson> gsonProvider;

  public BaseService_Factory(Provider<ApiClient> apiClientProvider, Provider<Gson> gsonProvider) {
    this.apiClientProvider = apiClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BaseService get() {
    return provideInstance(apiClientProvider, gsonProvider);
  }

  public static BaseService provideInstance(Provider<ApiClient> apiClientProvider,
      Provider<Gson> gsonProvider) {
    return new BaseService(apiClientProvider.get(), gsonProvider.get());
  }

  public static BaseService_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<Gson> gsonProvider) {
    return new BaseService_Factory(apiClientProvider, gsonProvider);
  }

  public static BaseService newBaseService(ApiClient apiClient, Gson gson) {
    return new BaseService(apiClient, gson);
  }
}
