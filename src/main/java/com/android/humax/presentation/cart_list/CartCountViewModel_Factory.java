/*
 * Builds a CartCountViewModel on each get() call by pulling one CartCountUseCase from the provider
 * given at construction and passing it to the view model's constructor. The static create() and
 * newInstance() do the same two steps for callers that hold only a provider or already hold a use
 * case.
 */
package com.android.humax.presentation.cart_list;

import com.android.humax.domain.use_case.cart.CartCountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CartCountViewModel_Factory implements Factory<CartCountViewModel> {
  // Kept as a provider so the use case is resolved again on every get(), which leaves reuse up to
  // that provider's own scoping.
  private final Provider<CartCountUseCase> cartCountUseCaseProvider;

  public CartCountViewModel_Factory(Provider<CartCountUseCase> cartCountUseCaseProvider) {
    this.cartCountUseCaseProvider = cartCountUseCaseProvider;
  }

  @Override
  public CartCountViewModel get() {
    return newInstance(cartCountUseCaseProvider.get());
  }

  public static CartCountViewModel_Factory create(
      Provider<CartCountUseCase> cartCountUseCaseProvider) {
    return new CartCountViewModel_Factory(cartCountUseCaseProvider);
  }

  public static CartCountViewModel newInstance(CartCountUseCase cartCountUseCase) {
    return new CartCountViewModel(cartCountUseCase);
  }
}
