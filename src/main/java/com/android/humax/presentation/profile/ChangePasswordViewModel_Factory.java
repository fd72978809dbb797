/*
 * Produces ChangePasswordViewModel objects for Dagger. The factory stores a Provider of
 * ChangePasswordUseCase. get resolves one use case from it per call and forwards it to
 * newInstance, which invokes the ViewModel constructor.
 */
package com.android.humax.presentation.profile;

import com.android.humax.domain.use_case.profile.ChangePasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  /**
   * Held as a Provider rather than a resolved use case, so the use case is requested only when get
   * runs.
   */
  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public ChangePasswordViewModel_Factory(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(changePasswordUseCaseProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    return new ChangePasswordViewModel_Factory(changePasswordUseCaseProvider);
  }

  /**
   * Static entry that builds the ViewModel from an already available use case, bypassing the
   * Provider.
   */
  public static ChangePasswordViewModel newInstance(ChangePasswordUseCase changePasswordUseCase) {
    return new ChangePasswordViewModel(changePasswordUseCase);
  }
}
