/*
 * Provides the ActivedHSCMViewModel key string. get() and provide() both delegate to
 * KeyModule.provide(), and checkNotNullFromProvides turns a null from that method into a
 * NullPointerException instead of passing it on.
 */
package com.android.humax.presentation.hscm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ActivedHSCMViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivedHSCMViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so every call returns one shared object, built when the holder
    // class first loads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ActivedHSCMViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ActivedHSCMViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivedHSCMViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
