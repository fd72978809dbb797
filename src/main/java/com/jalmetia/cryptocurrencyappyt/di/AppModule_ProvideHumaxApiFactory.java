/*
 * Produces a HumaxApi for Dagger by fetching an OkHttpClient from its provider and passing it to
 * AppModule's provideHumaxApi. It links the OkHttpClient factory to the repository factory in the
 * chain DataManager → OkHttpClient → HumaxApi → HumaxRepository.
 */
package com.jalmetia.cryptocurrencyappyt.di;

import com.android.humax.data.remote.HumaxApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideHumaxApiFactory implements Factory<HumaxApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideHumaxApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public HumaxApi get() {
    // Each get call asks the provider again, so whether clients are reused depends on how that
    // provider is scoped.
    return provideHumaxApi(okHttpClientProvider.get());
  }

  public static AppModule_ProvideHumaxApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideHumaxApiFactory(okHttpClientProvider);
  }

  public static HumaxApi provideHumaxApi(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHumaxApi(okHttpClient));
  }
}
