/*
 * Supplies SaveAnswerViewModel objects. get() takes a SaveAnswerUseCase from the stored provider,
 * for example a SaveAnswerUseCase_Factory, and passes it to newInstance(). This chains repository
 * to use case to view model, one new object per level on each call.
 */
package com.android.humax.presentation.hscm;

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
public final class SaveAnswerViewModel_Factory implements Factory<SaveAnswerViewModel> {
  private final Provider<SaveAnswerUseCase> saveAnswerUseCaseProvider;

  public SaveAnswerViewModel_Factory(Provider<SaveAnswerUseCase> saveAnswerUseCaseProvider) {
    this.saveAnswerUseCaseProvider = saveAnswerUseCaseProvider;
  }

  @Override
  public SaveAnswerViewModel get() {
    return newInstance(saveAnswerUseCaseProvider.get());
  }

  // Only wraps the provider; no use case is created until get() is called.
  public static SaveAnswerViewModel_Factory create(
      Provider<SaveAnswerUseCase> saveAnswerUseCaseProvider) {
    return new SaveAnswerViewModel_Factory(saveAnswerUseCaseProvider);
  }

  public static SaveAnswerViewModel newInstance(SaveAnswerUseCase saveAnswerUseCase) {
    return new SaveAnswerViewModel(saveAnswerUseCase);
  }
}
