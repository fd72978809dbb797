package com.android.humax.presentation.product_detail;

import com.android.humax.presentation.HiltEntryActivity;
import dagger.hilt.internal.UnsafeCasts;

/** Hand-written stand-in for what Hilt generates for {@code @AndroidEntryPoint class ProductDetailActivity}; see HiltEntryActivity. */
public abstract class Hilt_ProductDetailActivity extends HiltEntryActivity {
  @Override
  protected void injectMembers() {
    ((ProductDetailActivity_GeneratedInjector) generatedComponent()).injectProductDetailActivity(UnsafeCasts.<ProductDetailActivity>unsafeCast(this));
  }
}
