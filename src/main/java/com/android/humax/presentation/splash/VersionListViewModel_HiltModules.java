/*
 * Registers VersionListViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the class name to the key set, and BindsModule binds the injected instance into a
 * ViewModel map under that same name.
 */
package com.android.humax.presentation.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VersionListViewModel_HiltModules {
  private VersionListViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on binds exactly, because the key set entry and the
      // map entry are paired by this name.
      return "com.android.humax.presentation.splash.VersionListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.android.humax.presentation.splash.VersionListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VersionListViewModel vm);
  }
}
