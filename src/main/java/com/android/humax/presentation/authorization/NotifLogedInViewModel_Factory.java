/*
 * Creates NotifLogedInViewModel objects for Dagger. A DataManager provider is held, and each get
 * resolves it and hands it to newInstance, which calls the constructor.
 */
package com.android.humax.presentation.authorization;

import com.android.humax.common.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifLogedInViewModel_Factory implements Factory<NotifLogedInViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  public NotifLogedInViewModel_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NotifLogedInViewModel get() {
    // Resolves the provider on every call, so a new view model is returned each time.
    return newInstance(dataManagerProvider.get());
  }

  public static NotifLogedInViewModel_Factory create(Provider<DataManager> dataManagerProvider) {
    return new NotifLogedInViewModel_Factory(dataManagerProvider);
  }

  /**
   * Static, so it can build the view model without a factory when a DataManager is already
   * available.
   */
  public static NotifLogedInViewModel newInstance(DataManager manager) {
    return new NotifLogedInViewModel(manager);
  }
}
