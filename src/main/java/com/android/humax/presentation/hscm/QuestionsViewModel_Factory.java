/*
 * Makes QuestionsViewModel instances: the constructor saves a QuestionsUseCase provider, and get()
 * draws a use case from it and builds a new view model with newInstance(). Callers that already
 * hold a use case can call newInstance() directly and skip the provider.
 */
package com.android.humax.presentation.hscm;

import com.android.humax.domain.use_case.hscm.QuestionsUseCase;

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
public final class QuestionsViewModel_Factory implements Factory<QuestionsViewModel> {
  // Held as a provider, so a use case is obtained lazily on each get().
  private final Provider<QuestionsUseCase> questionsUseCaseProvider;

  public QuestionsViewModel_Factory(Provider<QuestionsUseCase> questionsUseCaseProvider) {
    this.questionsUseCaseProvider = questionsUseCaseProvider;
  }

  @Override
  public QuestionsViewModel get() {
    return newInstance(questionsUseCaseProvider.get());
  }

  public static QuestionsViewModel_Factory create(
      Provider<QuestionsUseCase> questionsUseCaseProvider) {
    return new QuestionsViewModel_Factory(questionsUseCaseProvider);
  }

  public static QuestionsViewModel newInstance(QuestionsUseCase questionsUseCase) {
    return new QuestionsViewModel(questionsUseCase);
  }
}
