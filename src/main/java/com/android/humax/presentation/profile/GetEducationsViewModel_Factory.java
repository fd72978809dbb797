/*
 * Creates GetEducationsViewModel instances for Dagger. A Provider of GetEducationsUseCase is
 * stored at construction. Each get call fetches a use case from it and passes it to newInstance,
 * which calls the ViewModel constructor.
 */
package com.android.humax.presentation.profile;

import com.android.humax.domain.use_case.profile.GetEducationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEducationsViewModel_Factory implements Factory<GetEducationsViewModel> {
  private final Provider<GetEducationsUseCase> getEducationsUseCaseProvider;

  /**
   * Stores the Provider only; nothing is resolved until get is called.
   */
  public GetEducationsViewModel_Factory(
      Provider<GetEducationsUseCase> getEducationsUseCaseProvider) {
    this.getEducationsUseCaseProvider = getEducationsUseCaseProvider;
  }

  @Override
  public GetEducationsViewModel get() {
    return newInstance(getEducationsUseCaseProvider.get());
  }

  public static GetEducationsViewModel_Factory create(
      Provider<GetEducationsUseCase> getEducationsUseCaseProvider) {
    return new GetEducationsViewModel_Factory(getEducationsUseCaseProvider);
  }

  /**
   * Static helper that builds the ViewModel directly from a supplied use case, without the
   * factory.
   */
  public static GetEducationsViewModel newInstance(GetEducationsUseCase getEducationsUseCase) {
    return new GetEducationsViewModel(getEducationsUseCase);
  }
}
