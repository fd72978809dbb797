/*
 * Declares the method the graph calls to inject dependencies into a given QuestionnaireActivity.
 */
package com.android.humax.presentation.hscm;

public interface QuestionnaireActivity_GeneratedInjector {
  void injectQuestionnaireActivity(QuestionnaireActivity questionnaireActivity);
}
