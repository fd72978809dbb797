/*
 * Creates SendCodeViewModel objects for Dagger from a SendCodeUseCase provider. create wraps that
 * provider. Each get resolves it and passes the use case to newInstance, which invokes the
 * constructor.
 */
package com.android.humax.presentation.authorization;

import com.android.humax.domain.use_case.authorization.SendCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendCodeViewModel_Factory implements Factory<SendCodeViewModel> {
  private final Provider<SendCodeUseCase> sendCodeUseCaseProvider;

  public SendCodeViewModel_Factory(Provider<SendCodeUseCase> sendCodeUseCaseProvider) {
    this.sendCodeUseCaseProvider = sendCodeUseCaseProvider;
  }

  @Override
  public SendCodeViewModel get() {
    // Asks the provider again on every call, so each result is a new view model.
    return newInstance(sendCodeUseCaseProvider.get());
  }

  public static SendCodeViewModel_Factory create(
      Provider<SendCodeUseCase> sendCodeUseCaseProvider) {
    return new SendCodeViewModel_Factory(sendCodeUseCaseProvider);
  }

  /**
   * Static entry point that needs no factory, for callers that already hold a SendCodeUseCase.
   */
  public static SendCodeViewModel newInstance(SendCodeUseCase scuc) {
    return new SendCodeViewModel(scuc);
  }
}
