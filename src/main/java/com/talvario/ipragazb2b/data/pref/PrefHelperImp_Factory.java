/*
 * Dagger factory that builds PrefHelperImp from a Context provider. get and provideInstance call
 * contextProvider.get() and construct a new PrefHelperImp on every call, so any caching must come
 * from a wrapper; newPrefHelperImp builds one from a Context passed in directly.
 */
package com.talvario.ipragazb2b.data.pref;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefHelperImp_Factory implements Factory<PrefHelperImp> {
  private final Provider<Context> contextProvider;

  public PrefHelperImp_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefHelperImp get() {
    return provideInstance(contextProvider);
  }

  public static PrefHelperImp provideInstance(Provider<Context> contextProvider) {
    return new PrefHelperImp(contextProvider.get());
  }

  public static PrefHelperImp_Factory create(Provider<Context> contextProvider) {
    return new PrefHelperImp_Factory(contextProvider);
  }

  public static PrefHelperImp newPrefHelperImp(Context context) {
    return new PrefHelperImp(context);
  }
}
