/*
 * Registers AddToCartViewModel with Hilt's ViewModel lookup in two halves. BindsModule puts the
 * injected instance into the ViewModel map, keyed by the class's fully qualified name. KeyModule
 * adds that same name to the key set.
 */
package com.android.humax.presentation.product_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddToCartViewModel_HiltModules {
  private AddToCartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.android.humax.presentation.product_detail.AddToCartViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddToCartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule exactly. Renaming or moving the class means
      // changing both strings together.
      return "com.android.humax.presentation.product_detail.AddToCartViewModel";
    }
  }
}
