/*
 * Lets HiltEntryActivity inject a LoginActivity: injectMembers casts the activity component to
 * LoginActivity_GeneratedInjector and hands it this instance as a LoginActivity, once per
 * activity.
 */
package com.android.humax.presentation.authorization;

import com.android.humax.presentation.HiltEntryActivity;
import dagger.hilt.internal.UnsafeCasts;

/** Hand-written stand-in for what Hilt generates for {@code @AndroidEntryPoint class LoginActivity}; see HiltEntryActivity. */
public abstract class Hilt_LoginActivity extends HiltEntryActivity {
  @Override
  protected void injectMembers() {
    ((LoginActivity_GeneratedInjector) generatedComponent()).injectLoginActivity(UnsafeCasts.<LoginActivity>unsafeCast(this));
  }
}
