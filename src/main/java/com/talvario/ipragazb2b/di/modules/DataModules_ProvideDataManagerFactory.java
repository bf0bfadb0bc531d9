/*
 * Dagger factory for DataManager, the end of the chain that every activity receives. get resolves
 * ApiServices and PrefHelper and passes them to DataModules.provideDataManager, rejecting null.
 * Under DaggerViewComponents, the PrefHelper here is the same DoubleCheck-cached instance that
 * ApiClient received.
 */
package com.talvario.ipragazb2b.di.modules;

import com.talvario.ipragazb2b.data.DataManager;
import com.talvario.ipragazb2b.data.network.ApiServices;
import com.talvario.ipragazb2b.data.pref.PrefHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModules_ProvideDataManagerFactory implements Factory<DataManager> {
  private final DataModules module;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  public DataModules_ProvideDataManagerFactory(DataModules module,
      Provider<ApiServices> apiServicesProvider, Provider<PrefHelper> prefHelperProvider) {
    this.module = module;
    this.apiServicesProvider = apiServicesProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public DataManager get() {
    return provideInstance(module, apiServicesProvider, prefHelperProvider);
  }

  /**
   * apiServicesProvider is resolved first, so on a fresh component this call builds
   * ApplicationServices, ApiClient, PrefHelper, Context and Gson. PrefHelper is then requested
   * again and returned from cache.
   */
  public static DataManager provideInstance(DataModules module,
      Provider<ApiServices> apiServicesProvider, Provider<PrefHelper> prefHelperProvider) {
    return proxyProvideDataManager(module, apiServicesProvider.get(), prefHelperProvider.get());
  }

  public static DataModules_ProvideDataManagerFactory create(DataModules module,
      Provider<ApiServices> apiServicesProvider, Provider<PrefHelper> prefHelperProvider) {
    return new DataModules_ProvideDataManagerFactory(module, apiServicesProvider, prefHelperProvider);
  }

  /**
   * Throws NullPointerException with this message when provideDataManager returns null.
   */
  public static DataManager proxyProvideDataManager(DataModules instance, ApiServices apiServices,
      PrefHelper prefHelper) {
    return Preconditions.checkNotNull(instance.provideDataManager(apiServices, prefHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
