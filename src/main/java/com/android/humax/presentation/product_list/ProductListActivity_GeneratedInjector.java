/*
 * Member-injection entry point that fills ProductListActivity's injected fields.
 */
package com.android.humax.presentation.product_list;

public interface ProductListActivity_GeneratedInjector {
  void injectProductListActivity(ProductListActivity productListActivity);
}
