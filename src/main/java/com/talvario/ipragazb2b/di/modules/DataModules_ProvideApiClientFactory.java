/*
 * Dagger factory for ApiClient: get resolves a PrefHelper and a Context from its providers and
 * passes them to DataModules.provideApiClient, rejecting a null result. It caches nothing itself;
 * in DaggerViewComponents it is wrapped in DoubleCheck, so provideApiClient runs once per
 * component.
 */
package com.talvario.ipragazb2b.di.modules;

import android.content.Context;

import com.talvario.ipragazb2b.data.network.ApiClient;
import com.talvario.ipragazb2b.data.pref.PrefHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModules_ProvideApiClientFactory implements Factory<ApiClient> {
  private final DataModules module;

  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<Context> contextProvider;

  public DataModules_ProvideApiClientFactory(DataModules module,
      Provider<PrefHelper> prefHelperProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.prefHelperProvider = prefHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiClient get() {
    return provideInstance(module, prefHelperProvider, contextProvider);
  }

  /**
   * Both providers are resolved on every call before the module method runs, so any failure in
   * building PrefHelper or Context surfaces here.
   */
  public static ApiClient provideInstance(DataModules module,
      Provider<PrefHelper> prefHelperProvider, Provider<Context> contextProvider) {
    return proxyProvideApiClient(module, prefHelperProvider.get(), contextProvider.get());
  }

  public static DataModules_ProvideApiClientFactory create(DataModules module,
      Provider<PrefHelper> prefHelperProvider, Provider<Context> contextProvider) {
    return new DataModules_ProvideApiClientFactory(module, prefHelperProvider, contextProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message if provideApiClient
   * returns null.
   */
  public static ApiClient proxyProvideApiClient(DataModules instance, PrefHelper prefHelper,
      Context context) {
    return Preconditions.checkNotNull(instance.provideApiClient(prefHelper, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
