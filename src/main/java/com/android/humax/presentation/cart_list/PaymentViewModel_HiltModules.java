/*
 * Adds PaymentViewModel to the string-keyed ViewModel map that Hilt consults, and contributes its
 * class name to the matching key set. The key in the @StringKey annotation and the string returned
 * by KeyModule.provide() must be identical text, because the entry is found by that name.
 */
package com.android.humax.presentation.cart_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract method has no body: the annotations alone tell the graph to reuse the
     * PaymentViewModel binding as a ViewModel map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.android.humax.presentation.cart_list.PaymentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentViewModel vm);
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
      return "com.android.humax.presentation.cart_list.PaymentViewModel";
    }
  }
}
