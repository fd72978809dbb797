/*
 * Injects SplashActivity's dependencies: injectMembers casts the object from generatedComponent()
 * to SplashActivity_GeneratedInjector and passes itself, cast to the activity type, to that
 * injector.
 */
package com.android.humax.presentation.splash;

import com.android.humax.presentation.HiltEntryActivity;
import dagger.hilt.internal.UnsafeCasts;

/** Hand-written stand-in for what Hilt generates for {@code @AndroidEntryPoint class SplashActivity}; see HiltEntryActivity. */
public abstract class Hilt_SplashActivity extends HiltEntryActivity {
  @Override
  protected void injectMembers() {
    ((SplashActivity_GeneratedInjector) generatedComponent()).injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(this));
  }
}
