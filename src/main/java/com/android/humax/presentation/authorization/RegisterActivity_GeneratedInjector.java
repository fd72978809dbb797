/*
 * Declares the single method through which Hilt injects members into a RegisterActivity.
 */
package com.android.humax.presentation.authorization;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
