/*
 * Declares the one method the graph uses to inject dependencies into a given CartListActivity.
 */
package com.android.humax.presentation.cart_list;

public interface CartListActivity_GeneratedInjector {
  void injectCartListActivity(CartListActivity cartListActivity);
}
