/*
 * Makes ActivedHSCMViewModel available through Hilt's string-keyed ViewModel map. The binding's
 * key and the string KeyModule adds to the key set are the same fully qualified name, and the
 * lookup relies on that match. Changing either literal alone leaves a key with no map entry.
 */
package com.android.humax.presentation.hscm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActivedHSCMViewModel_HiltModules {
  private ActivedHSCMViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.android.humax.presentation.hscm.ActivedHSCMViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ActivedHSCMViewModel vm);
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
      return "com.android.humax.presentation.hscm.ActivedHSCMViewModel";
    }
  }
}
