/*
 * Exposes KeyModule's class-name string as a Dagger Factory, using one shared factory object
 * because the factory holds no state.
 */
package com.android.humax.presentation.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VersionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is only loaded when create is first called, so every caller receives the same
    // factory object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method throws here, rather than being injected as null.
    return Preconditions.checkNotNullFromProvides(VersionListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VersionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VersionListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
