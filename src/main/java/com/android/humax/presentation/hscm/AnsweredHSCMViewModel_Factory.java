/*
 * Yields a fresh AnsweredHSCMViewModel on each get() call. It takes an AnsweredHSCMUseCase from
 * the stored provider and passes it to newInstance(), the single place where the constructor is
 * called. create() and the public constructor do the same job.
 */
package com.android.humax.presentation.hscm;

import com.android.humax.domain.use_case.hscm.AnsweredHSCMUseCase;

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
public final class AnsweredHSCMViewModel_Factory implements Factory<AnsweredHSCMViewModel> {
  // Consulted once per get(); the factory caches neither the use case nor the view model.
  private final Provider<AnsweredHSCMUseCase> hSCMUseCaseProvider;

  public AnsweredHSCMViewModel_Factory(Provider<AnsweredHSCMUseCase> hSCMUseCaseProvider) {
    this.hSCMUseCaseProvider = hSCMUseCaseProvider;
  }

  @Override
  public AnsweredHSCMViewModel get() {
    return newInstance(hSCMUseCaseProvider.get());
  }

  public static AnsweredHSCMViewModel_Factory create(
      Provider<AnsweredHSCMUseCase> hSCMUseCaseProvider) {
    return new AnsweredHSCMViewModel_Factory(hSCMUseCaseProvider);
  }

  public static AnsweredHSCMViewModel newInstance(AnsweredHSCMUseCase hSCMUseCase) {
    return new AnsweredHSCMViewModel(hSCMUseCase);
  }
}
