/*
 * Constructs ProductsViewModel for Dagger from a Provider of ProductsUseCase. get asks the
 * Provider for a use case on every call and hands it to newInstance, so each get produces a new
 * ViewModel.
 */
package com.android.humax.presentation.product_list;

import com.android.humax.domain.use_case.product.ProductsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  private final Provider<ProductsUseCase> productsUseCaseProvider;

  public ProductsViewModel_Factory(Provider<ProductsUseCase> productsUseCaseProvider) {
    this.productsUseCaseProvider = productsUseCaseProvider;
  }

  @Override
  public ProductsViewModel get() {
    return newInstance(productsUseCaseProvider.get());
  }

  public static ProductsViewModel_Factory create(
      Provider<ProductsUseCase> productsUseCaseProvider) {
    return new ProductsViewModel_Factory(productsUseCaseProvider);
  }

  /**
   * A plain constructor call that works without a factory instance or Provider, given a use case
   * directly.
   */
  public static ProductsViewModel newInstance(ProductsUseCase productsUseCase) {
    return new ProductsViewModel(productsUseCase);
  }
}
