/*
 * Creates LoginViewModel objects for Dagger from two providers, one for LoginUseCase and one for
 * DataManager. create only wraps the providers. Each later get resolves both of them and sends
 * them through newInstance, which calls the constructor directly.
 */
package com.android.humax.presentation.authorization;

import com.android.humax.common.DataManager;
import com.android.humax.domain.use_case.authorization.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<DataManager> dataManagerProvider;

  public LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<DataManager> dataManagerProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Both providers are resolved on every call, so each get builds a separate view model. The
    // argument order must match the constructor: the use case first, then the data manager.
    return newInstance(loginUseCaseProvider.get(), dataManagerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<DataManager> dataManagerProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, dataManagerProvider);
  }

  /**
   * Needs no factory instance, so it works whenever both dependencies are already at hand.
   */
  public static LoginViewModel newInstance(LoginUseCase luc, DataManager manager) {
    return new LoginViewModel(luc, manager);
  }
}
