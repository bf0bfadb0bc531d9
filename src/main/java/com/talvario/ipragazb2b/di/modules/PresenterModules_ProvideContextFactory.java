/*
 * Dagger factory for Context that reads PresenterModules.provideContext and throws
 * NullPointerException with the message shown if it returns null. That happens when the module was
 * built with a null Application. DaggerViewComponents wraps it in DoubleCheck as the root of the
 * chain.
 */
package com.talvario.ipragazb2b.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterModules_ProvideContextFactory implements Factory<Context> {
  private final PresenterModules module;

  public PresenterModules_ProvideContextFactory(PresenterModules module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(PresenterModules module) {
    return proxyProvideContext(module);
  }

  public static PresenterModules_ProvideContextFactory create(PresenterModules module) {
    return new PresenterModules_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(PresenterModules instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
