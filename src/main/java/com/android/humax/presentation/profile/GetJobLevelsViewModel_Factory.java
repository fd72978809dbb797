/*
 * Supplies GetJobLevelsViewModel objects to Dagger. The factory keeps a Provider of
 * GetJobLevelsUseCase. get pulls one use case from it per call and hands it to newInstance, so
 * every get returns a freshly constructed ViewModel.
 */
package com.android.humax.presentation.profile;

import com.android.humax.domain.use_case.profile.GetJobLevelsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetJobLevelsViewModel_Factory implements Factory<GetJobLevelsViewModel> {
  /**
   * Resolved lazily inside get instead of in the constructor.
   */
  private final Provider<GetJobLevelsUseCase> getJobLevelsUseCaseProvider;

  public GetJobLevelsViewModel_Factory(
      Provider<GetJobLevelsUseCase> getJobLevelsUseCaseProvider) {
    this.getJobLevelsUseCaseProvider = getJobLevelsUseCaseProvider;
  }

  @Override
  public GetJobLevelsViewModel get() {
    return newInstance(getJobLevelsUseCaseProvider.get());
  }

  public static GetJobLevelsViewModel_Factory create(
      Provider<GetJobLevelsUseCase> getJobLevelsUseCaseProvider) {
    return new GetJobLevelsViewModel_Factory(getJobLevelsUseCaseProvider);
  }

  /**
   * Builds the ViewModel straight from a given use case; no factory or Provider is involved.
   */
  public static GetJobLevelsViewModel newInstance(GetJobLevelsUseCase getJobLevelsUseCase) {
    return new GetJobLevelsViewModel(getJobLevelsUseCase);
  }
}
