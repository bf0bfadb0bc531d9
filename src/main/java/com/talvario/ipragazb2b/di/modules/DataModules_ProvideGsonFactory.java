/*
 * Dagger factory for Gson with no dependencies: get calls DataModules.provideGson and rejects a
 * null result. Each call here asks the module again; DaggerViewComponents wraps this factory in
 * DoubleCheck so one Gson serves the whole component.
 */
package com.talvario.ipragazb2b.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModules_ProvideGsonFactory implements Factory<Gson> {
  private final DataModules module;

  public DataModules_ProvideGsonFactory(DataModules module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(DataModules module) {
    return proxyProvideGson(module);
  }

  public static DataModules_ProvideGsonFactory create(DataModules module) {
    return new DataModules_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(DataModules instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
