/*
 * Wraps KeyModule.provide as a Dagger Factory of String. The class holds no state, so create hands
 * out one shared instance. Both get and the static provide return the key after a null check.
 */
package com.android.humax.presentation.authorization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotifLogedInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotifLogedInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NotifLogedInViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final NotifLogedInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotifLogedInViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
