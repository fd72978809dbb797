/*
 * Builds AddToCartViewModel objects for Dagger. The factory holds a Provider of AddToCartUseCase.
 * Each get call takes a use case from that Provider and passes it to newInstance, which runs the
 * ViewModel constructor.
 */
package com.android.humax.presentation.product_detail;

import com.android.humax.domain.use_case.cart.AddToCartUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToCartViewModel_Factory implements Factory<AddToCartViewModel> {
  private final Provider<AddToCartUseCase> addToCartUseCaseProvider;

  public AddToCartViewModel_Factory(Provider<AddToCartUseCase> addToCartUseCaseProvider) {
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
  }

  @Override
  public AddToCartViewModel get() {
    return newInstance(addToCartUseCaseProvider.get());
  }

  public static AddToCartViewModel_Factory create(
      Provider<AddToCartUseCase> addToCartUseCaseProvider) {
    return new AddToCartViewModel_Factory(addToCartUseCaseProvider);
  }

  /**
   * Static, so the ViewModel can be built from a use case the caller already holds, with no
   * factory object or Provider.
   */
  public static AddToCartViewModel newInstance(AddToCartUseCase addToCartUseCase) {
    return new AddToCartViewModel(addToCartUseCase);
  }
}
