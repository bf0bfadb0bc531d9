/*
 * Supplies LoginActivity with its DataManager. injectMembers takes one instance from the held
 * provider and writes it into the activity's dataManager field, which must be reachable from this
 * package for the static setter to assign it.
 */
package com.talvario.ipragazb2b;

import com.talvario.ipragazb2b.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public LoginActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<DataManager> dataManagerProvider) {
    return new LoginActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Static, so the field can also be set directly with a DataManager the caller already has,
   * without going through the provider.
   */
  public static void injectDataManager(LoginActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
