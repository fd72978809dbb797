/*
 * Creates a HumaxRepository for Dagger from a HumaxApi taken from the stored provider, leaving
 * construction to AppModule's provideHumaxRepository. Resolving the repository therefore pulls in
 * the whole chain: the api needs an OkHttpClient, which needs a DataManager, which needs a
 * Context.
 */
package com.jalmetia.cryptocurrencyappyt.di;

import com.android.humax.data.remote.HumaxApi;
import com.android.humax.domain.repository.HumaxRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHumaxRepositoryFactory implements Factory<HumaxRepository> {
  private final Provider<HumaxApi> apiProvider;

  public AppModule_ProvideHumaxRepositoryFactory(Provider<HumaxApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HumaxRepository get() {
    return provideHumaxRepository(apiProvider.get());
  }

  public static AppModule_ProvideHumaxRepositoryFactory create(Provider<HumaxApi> apiProvider) {
    return new AppModule_ProvideHumaxRepositoryFactory(apiProvider);
  }

  public static HumaxRepository provideHumaxRepository(HumaxApi api) {
    // A null from the module method fails here with an exception, so it never reaches an injection
    // site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHumaxRepository(api));
  }
}
