/*
 * Builds SaveAnswerUseCase objects from a HumaxRepository provider. Each get() resolves a
 * repository and constructs a new use case around it. Because a Factory is also a Provider, an
 * instance of this class can serve as the use case provider that SaveAnswerViewModel_Factory
 * takes.
 */
package com.android.humax.presentation.hscm;

import com.android.humax.domain.repository.HumaxRepository;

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
public final class SaveAnswerUseCase_Factory implements Factory<SaveAnswerUseCase> {
  // Resolved on every get() call, so whether use cases share one repository depends on the
  // provider's scope.
  private final Provider<HumaxRepository> repositoryProvider;

  public SaveAnswerUseCase_Factory(Provider<HumaxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveAnswerUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveAnswerUseCase_Factory create(Provider<HumaxRepository> repositoryProvider) {
    return new SaveAnswerUseCase_Factory(repositoryProvider);
  }

  public static SaveAnswerUseCase newInstance(HumaxRepository repository) {
    return new SaveAnswerUseCase(repository);
  }
}
