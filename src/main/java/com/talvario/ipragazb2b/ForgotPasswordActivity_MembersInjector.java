/*
 * Dagger members injector that sets the dataManager field of ForgotPasswordActivity. injectMembers
 * asks the provider for an instance on each call and passes it to the static injectDataManager,
 * which assigns the field directly.
 */
package com.talvario.ipragazb2b;

import com.talvario.ipragazb2b.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<DataManager> dataManagerProvider) {
    return new ForgotPasswordActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // The provider is asked once per injection, so whether activities share one DataManager
    // depends on how that provider is scoped.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(ForgotPasswordActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
