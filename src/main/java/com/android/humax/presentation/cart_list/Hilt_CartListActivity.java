/*
 * Lets HiltEntryActivity inject a CartListActivity: injectMembers casts the component to
 * CartListActivity_GeneratedInjector and passes this instance as a CartListActivity, once.
 */
package com.android.humax.presentation.cart_list;

import com.android.humax.presentation.HiltEntryActivity;
import dagger.hilt.internal.UnsafeCasts;

/** Hand-written stand-in for what Hilt generates for {@code @AndroidEntryPoint class CartListActivity}; see HiltEntryActivity. */
public abstract class Hilt_CartListActivity extends HiltEntryActivity {
  @Override
  protected void injectMembers() {
    ((CartListActivity_GeneratedInjector) generatedComponent()).injectCartListActivity(UnsafeCasts.<CartListActivity>unsafeCast(this));
  }
}
