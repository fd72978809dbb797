/*
 * Member-injection entry point that fills ChangePasswordActivity's injected fields.
 */
package com.android.humax.presentation.profile;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
