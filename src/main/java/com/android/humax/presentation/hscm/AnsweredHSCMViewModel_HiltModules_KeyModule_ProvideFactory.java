/*
 * Gives the graph the AnsweredHSCMViewModel key. Both get() and the static provide() call
 * KeyModule.provide() and null-check the result, so the set never receives null from this factory.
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
public final class AnsweredHSCMViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnsweredHSCMViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance; the holder pattern creates it only when this method is
    // first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AnsweredHSCMViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AnsweredHSCMViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnsweredHSCMViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
