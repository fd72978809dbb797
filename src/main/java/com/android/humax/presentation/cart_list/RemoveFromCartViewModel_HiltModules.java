/*
 * Ties RemoveFromCartViewModel into Hilt's view model registry by its full class name. BindsModule
 * maps that name to the instance, and KeyModule puts the name into the key set. If the two strings
 * ever differ, the key in the set has no matching map entry and the lookup fails.
 */
package com.android.humax.presentation.cart_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RemoveFromCartViewModel_HiltModules {
  private RemoveFromCartViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.android.humax.presentation.cart_list.RemoveFromCartViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RemoveFromCartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("deprecation")
    public static String provide() {
      return "com.android.humax.presentation.cart_list.RemoveFromCartViewModel";
    }
  }
}
