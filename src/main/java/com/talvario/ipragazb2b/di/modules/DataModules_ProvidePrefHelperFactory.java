/*
 * Dagger factory for PrefHelper: get resolves a Context and passes it to
 * DataModules.providePrefHelper, rejecting a null result. DaggerViewComponents wraps it in
 * DoubleCheck, and the one cached PrefHelper then goes to both ApiClient and DataManager.
 */
package com.talvario.ipragazb2b.di.modules;

import android.content.Context;

import com.talvario.ipragazb2b.data.pref.PrefHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModules_ProvidePrefHelperFactory implements Factory<PrefHelper> {
  private final DataModules module;

  private final Provider<Context> contextProvider;

  public DataModules_ProvidePrefHelperFactory(DataModules module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefHelper get() {
    return provideInstance(module, contextProvider);
  }

  public static PrefHelper provideInstance(DataModules module, Provider<Context> contextProvider) {
    return proxyProvidePrefHelper(module, contextProvider.get());
  }

  public static DataModules_ProvidePrefHelperFactory create(DataModules module,
      Provider<Context> contextProvider) {
    return new DataModules_ProvidePrefHelperFactory(module, contextProvider);
  }

  /**
   * Context is resolved by the caller before this runs; a null from providePrefHelper throws
   * NullPointerException carrying this message.
   */
  public static PrefHelper proxyProvidePrefHelper(DataModules instance, Context context) {
    return Preconditions.checkNotNull(instance.providePrefHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
