/*
 * Supplies RegisterActivity's injection step for HiltEntryActivity: the activity component is cast
 * to RegisterActivity_GeneratedInjector, which receives this instance as a RegisterActivity, and
 * inject makes sure this runs only once.
 */
package com.android.humax.presentation.authorization;

import com.android.humax.presentation.HiltEntryActivity;
import dagger.hilt.internal.UnsafeCasts;

/** Hand-written stand-in for what Hilt generates for {@code @AndroidEntryPoint class RegisterActivity}; see HiltEntryActivity. */
public abstract class Hilt_RegisterActivity extends HiltEntryActivity {
  @Override
  protected void injectMembers() {
    ((RegisterActivity_GeneratedInjector) generatedComponent()).injectRegisterActivity(UnsafeCasts.<RegisterActivity>unsafeCast(this));
  }
}
