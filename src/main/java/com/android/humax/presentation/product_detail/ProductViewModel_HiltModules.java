/*
 * Lets Hilt find ProductViewModel by name. BindsModule binds the injected instance into the
 * ViewModel map under the class's fully qualified name. KeyModule contributes that identical name
 * to the key set, so both collections refer to the same entry.
 */
package com.android.humax.presentation.product_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductViewModel_HiltModules {
  private ProductViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.android.humax.presentation.product_detail.ProductViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProductViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey above. If the two strings differ, the key set and the map
      // no longer name the same ViewModel.
      return "com.android.humax.presentation.product_detail.ProductViewModel";
    }
  }
}
