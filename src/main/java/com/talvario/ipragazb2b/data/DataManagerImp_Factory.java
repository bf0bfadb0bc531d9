/*
 * Builds DataManagerImp instances for Dagger by implementing its Factory. get() takes one
 * ApiServices and one PrefHelper from the stored providers and passes them to the constructor. The
 * static create method builds the factory from the two providers, and newDataManagerImp builds an
 * instance from dependencies already in hand. Every get() constructs a new DataManagerImp, because
 * the factory caches nothing.
 */
package com.talvario.ipragazb2b.data;

import com.talvario.ipragazb2b.data.network.ApiServices;
import com.talvario.ipragazb2b.data.pref.PrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManagerImp_Factory implements Factory<DataManagerImp> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  public DataManagerImp_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<PrefHelper> prefHelperProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public DataManagerImp get() {
    return provideInstance(apiServicesProvider, prefHelperProvider);
  }

  /**
   * Queries both providers on every call, ApiServices first and then PrefHelper.
   */
  public static DataManagerImp provideInstance(Provider<ApiServices> apiServicesProvider,
      Provider<PrefHelper> prefHelperProvider) {
    return new DataManagerImp(apiServicesProvider.get(), prefHelperProvider.get());
  }

  public static DataManagerImp_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<PrefHelper> prefHelperProvider) {
    return new DataManagerImp_Factory(apiServicesProvider, prefHelperProvider);
  }

  public static DataManagerImp newDataManagerImp(ApiServices apiServices, PrefHelper prefHelper) {
    return new DataManagerImp(apiServices, prefHelper);
  }
}
