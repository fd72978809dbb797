/*
 * Constructs ActivedHSCMViewModel from an ActiveHSCMUseCase. The provider passed in is stored, and
 * every get() fetches a use case from it and calls newInstance(), so repeated get() calls create
 * separate view models that may share one use case if the provider returns the same object.
 */
package com.android.humax.presentation.hscm;

import com.android.humax.domain.use_case.hscm.ActiveHSCMUseCase;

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
public final class ActivedHSCMViewModel_Factory implements Factory<ActivedHSCMViewModel> {
  // The provider, not a resolved use case; it is asked again on each get().
  private final Provider<ActiveHSCMUseCase> hSCMUseCaseProvider;

  public ActivedHSCMViewModel_Factory(Provider<ActiveHSCMUseCase> hSCMUseCaseProvider) {
    this.hSCMUseCaseProvider = hSCMUseCaseProvider;
  }

  @Override
  public ActivedHSCMViewModel get() {
    return newInstance(hSCMUseCaseProvider.get());
  }

  public static ActivedHSCMViewModel_Factory create(
      Provider<ActiveHSCMUseCase> hSCMUseCaseProvider) {
    return new ActivedHSCMViewModel_Factory(hSCMUseCaseProvider);
  }

  public static ActivedHSCMViewModel newInstance(ActiveHSCMUseCase hSCMUseCase) {
    return new ActivedHSCMViewModel(hSCMUseCase);
  }
}
