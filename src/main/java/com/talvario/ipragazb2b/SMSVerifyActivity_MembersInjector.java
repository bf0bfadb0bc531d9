/*
 * Fills SMSVerifyActivity's dataManager field. The constructor and create only keep the provider;
 * each injectMembers call takes one DataManager from it and assigns it straight to the field, so
 * that field must stay reachable from this package rather than private.
 */
package com.talvario.ipragazb2b;

import com.talvario.ipragazb2b.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SMSVerifyActivity_MembersInjector implements MembersInjector<SMSVerifyActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public SMSVerifyActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SMSVerifyActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new SMSVerifyActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(SMSVerifyActivity instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(SMSVerifyActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
