/*
 * Exposes GetEducationsViewModel's Hilt key string as a Dagger Factory. get and provide both
 * delegate to KeyModule.provide, wrapped by checkNotNullFromProvides, which throws on a null
 * result.
 */
package com.android.humax.presentation.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GetEducationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GetEducationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GetEducationsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created lazily on first access from create, and class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final GetEducationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GetEducationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
