/*
 * Plugs ResetPasswordActivity into HiltEntryActivity: injectMembers casts the activity component
 * to ResetPasswordActivity_GeneratedInjector and passes this instance as a ResetPasswordActivity,
 * with the base class running it once during creation.
 */
package com.android.humax.presentation.authorization;

import com.android.humax.presentation.HiltEntryActivity;
import dagger.hilt.internal.UnsafeCasts;

/** Hand-written stand-in for what Hilt generates for {@code @AndroidEntryPoint class ResetPasswordActivity}; see HiltEntryActivity. */
public abstract class Hilt_ResetPasswordActivity extends HiltEntryActivity {
  @Override
  protected void injectMembers() {
    ((ResetPasswordActivity_GeneratedInjector) generatedComponent()).injectResetPasswordActivity(UnsafeCasts.<ResetPasswordActivity>unsafeCast(this));
  }
}
