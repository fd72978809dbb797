/*
 * Registers AnsweredHSCMViewModel with Hilt's view model lookup. BindsModule maps the key
 * "com.android.humax.presentation.hscm.AnsweredHSCMViewModel" to the instance, and KeyModule adds
 * that string to the key set. The two literals must stay equal, or a request by this name finds no
 * view model.
 */
package com.android.humax.presentation.hscm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AnsweredHSCMViewModel_HiltModules {
  private AnsweredHSCMViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.android.humax.presentation.hscm.AnsweredHSCMViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AnsweredHSCMViewModel vm);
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
      return "com.android.humax.presentation.hscm.AnsweredHSCMViewModel";
    }
  }
}
