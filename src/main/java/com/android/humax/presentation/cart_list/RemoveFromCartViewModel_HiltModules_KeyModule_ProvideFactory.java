/*
 * Turns KeyModule's RemoveFromCartViewModel key into a Factory the graph can call. get() forwards
 * to the static provide(), which calls the module method and rejects a null result with
 * NullPointerException before returning the string.
 */
package com.android.humax.presentation.cart_list;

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
public final class RemoveFromCartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RemoveFromCartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back one preallocated instance, created lazily when the holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RemoveFromCartViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RemoveFromCartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoveFromCartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
