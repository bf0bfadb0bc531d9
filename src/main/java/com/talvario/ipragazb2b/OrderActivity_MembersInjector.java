/*
 * Injects OrderActivity's dataManager field. injectMembers takes one DataManager from the provider
 * and hands it to the static setter, which can also be called directly with an existing instance.
 * The field must be reachable from this package.
 */
package com.talvario.ipragazb2b;

import com.talvario.ipragazb2b.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<DataManager> dataManagerProvider;

  public OrderActivity_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<OrderActivity> create(Provider<DataManager> dataManagerProvider) {
    return new OrderActivity_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(OrderActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
