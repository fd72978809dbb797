/*
 * Supplies a DataManager to Dagger by taking a Context from its provider and calling
 * provideDataManager on the AppModule.INSTANCE singleton. The static methods let other Dagger code
 * run the same provision logic without holding a factory.
 */
package com.jalmetia.cryptocurrencyappyt.di;

import android.content.Context;

import com.android.humax.common.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDataManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataManager get() {
    return provideDataManager(contextProvider.get());
  }

  public static AppModule_ProvideDataManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDataManagerFactory(contextProvider);
  }

  public static DataManager provideDataManager(Context context) {
    // A null result from the module method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataManager(context));
  }
}
