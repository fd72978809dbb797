/*
 * Registers SaveAnswerViewModel for Hilt's view model lookup. BindsModule maps the key
 * "com.android.humax.presentation.hscm.SaveAnswerViewModel" to the instance, and KeyModule adds
 * that same string to the key set. Because the entry is found by name, the two literals must stay
 * identical.
 */
package com.android.humax.presentation.hscm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SaveAnswerViewModel_HiltModules {
  private SaveAnswerViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The annotations alone make the graph reuse the SaveAnswerViewModel binding as a ViewModel
     * map entry; there is no body.
     */
    @Binds
    @IntoMap
    @StringKey("com.android.humax.presentation.hscm.SaveAnswerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SaveAnswerViewModel vm);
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
      return "com.android.humax.presentation.hscm.SaveAnswerViewModel";
    }
  }
}
