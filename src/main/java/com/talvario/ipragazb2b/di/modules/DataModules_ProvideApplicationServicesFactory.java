/*
 * Dagger factory for ApplicationServices, built by DataModules.provideApplicationServices from an
 * ApiClient and a Gson. get resolves both providers, calls the module method and rejects a null
 * result. No instance is kept here; the one-per-component caching comes from the DoubleCheck
 * wrapper in DaggerViewComponents.
 */
package com.talvario.ipragazb2b.di.modules;

import com.talvario.ipragazb2b.data.network.ApiClient;
import com.talvario.ipragazb2b.data.network.services.ApplicationServices;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModules_ProvideApplicationServicesFactory implements Factory<ApplicationServices> {
  private final DataModules module;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Gson> gsonProvider;

  public DataModules_ProvideApplicationServicesFactory(DataModules module,
      Provider<ApiClient> apiClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApplicationServices get() {
    return provideInstance(module, apiClientProvider, gsonProvider);
  }

  /**
   * apiClientProvider is resolved before gsonProvider, so when neither is built yet, ApiClient,
   * together with its PrefHelper and Context, is created first.
   */
  public static ApplicationServices provideInstance(DataModules module,
      Provider<ApiClient> apiClientProvider, Provider<Gson> gsonProvider) {
    return proxyProvideApplicationServices(module, apiClientProvider.get(), gsonProvider.get());
  }

  public static DataModules_ProvideApplicationServicesFactory create(DataModules module,
      Provider<ApiClient> apiClientProvider, Provider<Gson> gsonProvider) {
    return new DataModules_ProvideApplicationServicesFactory(module, apiClientProvider, gsonProvider);
  }

  /**
   * Static so callers holding concrete instances can call the module without providers; a null
   * return throws NullPointerException.
   */
  public static ApplicationServices proxyProvideApplicationServices(DataModules instance,
      ApiClient apiClient, Gson gson) {
    return Preconditions.checkNotNull(instance.provideApplicationServices(apiClient, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
