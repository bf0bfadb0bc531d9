/*
 * Dagger factory that builds ApiClient through its injected constructor. It resolves PrefHelper
 * and Context from their providers on every get, so each call returns a new ApiClient. create
 * wraps the providers, and newApiClient takes values that are already resolved.
 */
package com.talvario.ipragazb2b.data.network;

import android.content.Context;

import com.talvario.ipragazb2b.data.pref.PrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiClient_Factory implements Factory<ApiClient> {
  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<Context> contextProvider;

  public ApiClient_Factory(Provider<PrefHelper> prefHelperProvider,
      Provider<Context> contextProvider) {
    this.prefHelperProvider = prefHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiClient get() {
    return provideInstance(prefHelperProvider, contextProvider);
  }

  public static ApiClient provideInstance(Provider<PrefHelper> prefHelperProvider,
      Provider<Context> contextProvider) {
    return new ApiClient(prefHelperProvider.get(), contextProvider.get());
  }

  public static ApiClient_Factory create(Provider<PrefHelper> prefHelperProvider,
      Provider<Context> contextProvider) {
    return new ApiClient_Factory(prefHelperProvider, contextProvider);
  }

  public static ApiClient newApiClient(PrefHelper prefHelper, Context context) {
    return new ApiClient(prefHelper, context);
  }
}
