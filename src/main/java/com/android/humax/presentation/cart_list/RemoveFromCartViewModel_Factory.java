/*
 * Creates RemoveFromCartViewModel instances from a RemoveFromCartUseCase provider. The constructor
 * only stores the provider; each get() then draws a use case and constructs a new view model
 * around it. newInstance() skips the provider step when the caller already holds a use case, and
 * create() is just the constructor behind a static method.
 */
package com.android.humax.presentation.cart_list;

import com.android.humax.domain.use_case.cart.RemoveFromCartUseCase;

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
public final class RemoveFromCartViewModel_Factory implements Factory<RemoveFromCartViewModel> {
  // Read on every get() call, never at construction, so the use case is not resolved until a view
  // model is actually requested.
  private final Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider;

  public RemoveFromCartViewModel_Factory(
      Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider) {
    this.removeFromCartUseCaseProvider = removeFromCartUseCaseProvider;
  }

  @Override
  public RemoveFromCartViewModel get() {
    return newInstance(removeFromCartUseCaseProvider.get());
  }

  public static RemoveFromCartViewModel_Factory create(
      Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider) {
    return new RemoveFromCartViewModel_Factory(removeFromCartUseCaseProvider);
  }

  public static RemoveFromCartViewModel newInstance(RemoveFromCartUseCase removeFromCartUseCase) {
    return new RemoveFromCartViewModel(removeFromCartUseCase);
  }
}
