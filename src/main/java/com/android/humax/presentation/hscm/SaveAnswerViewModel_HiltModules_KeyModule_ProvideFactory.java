/*
 * Wraps KeyModule's SaveAnswerViewModel key in a Factory. get() calls the static provide(), which
 * runs the module method and throws NullPointerException if it returns null, so only a non-null
 * name reaches the key set.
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
public final class SaveAnswerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SaveAnswerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one stateless instance, created on first access through the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SaveAnswerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SaveAnswerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaveAnswerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
