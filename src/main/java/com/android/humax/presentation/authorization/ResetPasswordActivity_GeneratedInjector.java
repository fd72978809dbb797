/*
 * Declares the single method through which Hilt injects members into a ResetPasswordActivity.
 */
package com.android.humax.presentation.authorization;

public interface ResetPasswordActivity_GeneratedInjector {
  void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);
}
