/*
 * Injects ProfileActivity's dependencies: injectMembers casts the object from generatedComponent()
 * to ProfileActivity_GeneratedInjector and hands itself, cast to the activity type, to that
 * injector.
 */
package com.android.humax.presentation.profile;

import com.android.humax.presentation.HiltEntryActivity;
import dagger.hilt.internal.UnsafeCasts;

/** Hand-written stand-in for what Hilt generates for {@code @AndroidEntryPoint class ProfileActivity}; see HiltEntryActivity. */
public abstract class Hilt_ProfileActivity extends HiltEntryActivity {
  @Override
  protected void injectMembers() {
    ((ProfileActivity_GeneratedInjector) generatedComponent()).injectProfileActivity(UnsafeCasts.<ProfileActivity>unsafeCast(this));
  }
}
