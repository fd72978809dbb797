/*
 * Declares the single method through which Hilt injects members into a LoginActivity.
 */
package com.android.humax.presentation.authorization;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
