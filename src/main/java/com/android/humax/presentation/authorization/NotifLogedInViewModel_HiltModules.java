/*
 * Makes NotifLogedInViewModel known to Hilt's ViewModel support. BindsModule binds the instance
 * into a ViewModel map keyed by class name. KeyModule contributes the same name to the key set.
 */
package com.android.humax.presentation.authorization;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotifLogedInViewModel_HiltModules {
  private NotifLogedInViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.android.humax.presentation.authorization.NotifLogedInViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotifLogedInViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * IntoSet adds this one string to a set of strings that other modules contribute to.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.android.humax.presentation.authorization.NotifLogedInViewModel";
    }
  }
}
