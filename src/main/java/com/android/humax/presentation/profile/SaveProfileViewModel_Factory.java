/*
 * Builds SaveProfileViewModel objects for Dagger from two Providers: one for
 * SaveUserProfileUseCase and one for DataManager. Each get call resolves both Providers and passes
 * the results to newInstance, which calls the two-argument constructor. This is the only ViewModel
 * factory here with more than one dependency.
 */
package com.android.humax.presentation.profile;

import com.android.humax.common.DataManager;
import com.android.humax.domain.use_case.profile.SaveUserProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveProfileViewModel_Factory implements Factory<SaveProfileViewModel> {
  private final Provider<SaveUserProfileUseCase> saveUserProfileUseCaseProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Both Providers are only stored. Neither is resolved until get runs, and each later get call
   * resolves them again.
   */
  public SaveProfileViewModel_Factory(
      Provider<SaveUserProfileUseCase> saveUserProfileUseCaseProvider,
      Provider<DataManager> dataManagerProvider) {
    this.saveUserProfileUseCaseProvider = saveUserProfileUseCaseProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SaveProfileViewModel get() {
    // Resolves the use case first, then the DataManager. The arguments are in the same order as
    // the constructor's parameters.
    return newInstance(saveUserProfileUseCaseProvider.get(), dataManagerProvider.get());
  }

  public static SaveProfileViewModel_Factory create(
      Provider<SaveUserProfileUseCase> saveUserProfileUseCaseProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SaveProfileViewModel_Factory(saveUserProfileUseCaseProvider, dataManagerProvider);
  }

  /**
   * Static constructor path taking both dependencies directly, in the constructor's parameter
   * order.
   */
  public static SaveProfileViewModel newInstance(SaveUserProfileUseCase saveUserProfileUseCase,
      DataManager dataManager) {
    return new SaveProfileViewModel(saveUserProfileUseCase, dataManager);
  }
}
