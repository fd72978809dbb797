/*
 * Supplies an OkHttpClient to Dagger by taking a DataManager from its provider and calling
 * AppModule's provideOkHttpClient$app_release. The method name, including its $app_release suffix,
 * must match the module's method exactly, because the static call refers to it by that name.
 */
package com.jalmetia.cryptocurrencyappyt.di;

import com.android.humax.common.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClient$app_releaseFactory implements Factory<OkHttpClient> {
  private final Provider<DataManager> dataManagerProvider;

  public AppModule_ProvideOkHttpClient$app_releaseFactory(
      Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // The DataManager is requested only when a client is built, not when the factory is created,
    // so the factory can exist before any data manager is made.
    return provideOkHttpClient$app_release(dataManagerProvider.get());
  }

  public static AppModule_ProvideOkHttpClient$app_releaseFactory create(
      Provider<DataManager> dataManagerProvider) {
    return new AppModule_ProvideOkHttpClient$app_releaseFactory(dataManagerProvider);
  }

  public static OkHttpClient provideOkHttpClient$app_release(DataManager dataManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClient$app_release(dataManager));
  }
}
