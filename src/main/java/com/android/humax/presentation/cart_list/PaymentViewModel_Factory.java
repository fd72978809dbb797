/*
 * Produces PaymentViewModel objects. get() asks the stored provider for a PaymentUseCase and hands
 * it to newInstance(), so each call yields a new view model, while whether the use case is new
 * depends on the provider.
 */
package com.android.humax.presentation.cart_list;

import com.android.humax.domain.use_case.cart.PaymentUseCase;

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
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  public PaymentViewModel_Factory(Provider<PaymentUseCase> paymentUseCaseProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
  }

  @Override
  public PaymentViewModel get() {
    return newInstance(paymentUseCaseProvider.get());
  }

  // Wraps an existing provider; nothing is resolved until get() runs.
  public static PaymentViewModel_Factory create(Provider<PaymentUseCase> paymentUseCaseProvider) {
    return new PaymentViewModel_Factory(paymentUseCaseProvider);
  }

  public static PaymentViewModel newInstance(PaymentUseCase paymentUseCase) {
    return new PaymentViewModel(paymentUseCase);
  }
}
