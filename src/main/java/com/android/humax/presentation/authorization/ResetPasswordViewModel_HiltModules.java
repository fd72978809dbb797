/*
 * Registers ResetPasswordViewModel with Hilt through two Dagger modules. BindsModule binds the
 * instance into a ViewModel map under its fully qualified class name. KeyModule adds the same name
 * to the key set.
 */
package com.android.humax.presentation.authorization;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordViewModel_HiltModules {
  private ResetPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.android.humax.presentation.authorization.ResetPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ResetPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must be non-null, because the matching provide factory checks the result.
      return "com.android.humax.presentation.authorization.ResetPasswordViewModel";
    }
  }
}
