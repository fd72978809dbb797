/*
 * Member-injection entry point that fills ProductDetailActivity's injected fields.
 */
package com.android.humax.presentation.product_detail;

public interface ProductDetailActivity_GeneratedInjector {
  void injectProductDetailActivity(ProductDetailActivity productDetailActivity);
}
