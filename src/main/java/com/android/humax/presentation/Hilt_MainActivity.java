/*
 * Links MainActivity to its injector: injectMembers casts the component to
 * MainActivity_GeneratedInjector and passes this as a MainActivity, and HiltEntryActivity's inject
 * calls it once.
 */
package com.android.humax.presentation;

import dagger.hilt.internal.UnsafeCasts;

/** Hand-written stand-in for what Hilt generates for {@code @AndroidEntryPoint class MainActivity}; see HiltEntryActivity. */
public abstract class Hilt_MainActivity extends HiltEntryActivity {
  @Override
  protected void injectMembers() {
    ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
  }
}
