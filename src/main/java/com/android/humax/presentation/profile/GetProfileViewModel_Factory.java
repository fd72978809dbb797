/*
 * Makes GetProfileViewModel objects for Dagger. A Provider of GetUserProfileUseCase is kept in
 * getProfileUseCaseProvider. Each get call resolves one use case from it and passes it to
 * newInstance, which runs the ViewModel constructor.
 */
package com.android.humax.presentation.profile;

import com.android.humax.domain.use_case.profile.GetUserProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileViewModel_Factory implements Factory<GetProfileViewModel> {
  /**
   * Typed to GetUserProfileUseCase, and it feeds the single constructor argument in newInstance.
   */
  private final Provider<GetUserProfileUseCase> getProfileUseCaseProvider;

  public GetProfileViewModel_Factory(
      Provider<GetUserProfileUseCase> getProfileUseCaseProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
  }

  @Override
  public GetProfileViewModel get() {
    return newInstance(getProfileUseCaseProvider.get());
  }

  public static GetProfileViewModel_Factory create(
      Provider<GetUserProfileUseCase> getProfileUseCaseProvider) {
    return new GetProfileViewModel_Factory(getProfileUseCaseProvider);
  }

  /**
   * Static path that builds the ViewModel from a use case the caller already has.
   */
  public static GetProfileViewModel newInstance(GetUserProfileUseCase getProfileUseCase) {
    return new GetProfileViewModel(getProfileUseCase);
  }
}
