/*
 * Injects ChangePasswordActivity's dependencies: injectMembers casts the object from
 * generatedComponent() to ChangePasswordActivity_GeneratedInjector and hands itself, cast to the
 * activity type, to that injector.
 */
package com.android.humax.presentation.profile;

import com.android.humax.presentation.HiltEntryActivity;
import dagger.hilt.internal.UnsafeCasts;

/** Hand-written stand-in for what Hilt generates for {@code @AndroidEntryPoint class ChangePasswordActivity}; see HiltEntryActivity. */
public abstract class Hilt_ChangePasswordActivity extends HiltEntryActivity {
  @Override
  protected void injectMembers() {
    ((ChangePasswordActivity_GeneratedInjector) generatedComponent()).injectChangePasswordActivity(UnsafeCasts.<ChangePasswordActivity>unsafeCast(this));
  }
}
