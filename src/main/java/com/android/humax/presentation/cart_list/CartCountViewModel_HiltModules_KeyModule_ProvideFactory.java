/*
 * Supplies the CartCountViewModel key string to the graph. get() and the static provide() both
 * read KeyModule.provide() and pass the value through checkNotNullFromProvides, which throws
 * NullPointerException if the module ever returned null.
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
public final class CartCountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CartCountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one shared instance is enough. It is built the first time
    // create() touches the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CartCountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CartCountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CartCountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
