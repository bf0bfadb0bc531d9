/*
 * Fills MainActivity's two DataManager fields, dataManager and dataManagerIpragaz, from a single
 * provider. injectMembers calls get() once per field and passes each result to that field's static
 * setter.
 */
package com.talvario.ipragazb2b;

import com.talvario.ipragazb2b.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DataManager> dataManagerAndDataManagerIpragazProvider;

  public MainActivity_MembersInjector(
      Provider<DataManager> dataManagerAndDataManagerIpragazProvider) {
    this.dataManagerAndDataManagerIpragazProvider = dataManagerAndDataManagerIpragazProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DataManager> dataManagerAndDataManagerIpragazProvider) {
    return new MainActivity_MembersInjector(dataManagerAndDataManagerIpragazProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // These are two separate get() calls. Whether both fields end up holding the same object
    // depends on how the provider's binding is scoped, not on this class.
    injectDataManager(instance, dataManagerAndDataManagerIpragazProvider.get());
    injectDataManagerIpragaz(instance, dataManagerAndDataManagerIpragazProvider.get());
  }

  public static void injectDataManager(MainActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * Like injectDataManager, this lets a caller assign the field directly with a given instance,
   * bypassing the provider.
   */
  public static void injectDataManagerIpragaz(MainActivity instance, DataManager dataManagerIpragaz) {
    instance.dataManagerIpragaz = dataManagerIpragaz;
  }
}
