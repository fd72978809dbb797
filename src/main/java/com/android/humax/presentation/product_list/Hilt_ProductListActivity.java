/*
 * Injects ProductListActivity's dependencies: injectMembers casts the object from
 * generatedComponent() to ProductListActivity_GeneratedInjector and passes itself, cast to the
 * activity type, to that injector.
 */
package com.android.humax.presentation.product_list;

import com.android.humax.presentation.HiltEntryActivity;
import dagger.hilt.internal.UnsafeCasts;

/** Hand-written stand-in for what Hilt generates for {@code @AndroidEntryPoint class ProductListActivity}; see HiltEntryActivity. */
public abstract class Hilt_ProductListActivity extends HiltEntryActivity {
  @Override
  protected void injectMembers() {
    ((ProductListActivity_GeneratedInjector) generatedComponent()).injectProductListActivity(UnsafeCasts.<ProductListActivity>unsafeCast(this));
  }
}
