/*
 * Gives the ExamQuestionsViewModel key string to Dagger as a Factory. One instance is made when
 * InstanceHolder is first loaded, and every create() call returns it. provide() throws if the
 * module's provide() returns null.
 */
package iq.alkafeel.uims.teacher.presentation.exams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExamQuestionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
