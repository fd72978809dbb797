/*
 * Registers CartCountViewModel for Hilt's view model lookup under its fully qualified class name.
 * BindsModule places the instance into a string-keyed ViewModel map, and KeyModule adds the same
 * string to a key set. Both strings must match exactly, or a lookup by that name finds no entry.
 */
package com.android.humax.presentation.cart_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CartCountViewModel_HiltModules {
  /**
   * Private so the holder class is never instantiated; only its nested modules are used.
   */
  private CartCountViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.android.humax.presentation.cart_list.CartCountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CartCountViewModel vm);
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
      return "com.android.humax.presentation.cart_list.CartCountViewModel";
    }
  }
}
