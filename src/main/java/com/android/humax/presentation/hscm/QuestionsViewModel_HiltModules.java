/*
 * Connects QuestionsViewModel to Hilt's ViewModel map under the key
 * "com.android.humax.presentation.hscm.QuestionsViewModel", with KeyModule adding that same name
 * to the key set. The lookup works only while both literals spell the class name identically, so
 * renaming the class means updating both.
 */
package com.android.humax.presentation.hscm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuestionsViewModel_HiltModules {
  private QuestionsViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.android.humax.presentation.hscm.QuestionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(QuestionsViewModel vm);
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
      return "com.android.humax.presentation.hscm.QuestionsViewModel";
    }
  }
}
