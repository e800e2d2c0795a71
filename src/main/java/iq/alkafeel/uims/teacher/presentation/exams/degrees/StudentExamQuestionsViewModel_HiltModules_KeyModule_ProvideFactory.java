/*
 * Factory for KeyModule's key string: get() and provide() both return it after a non-null check,
 * and create() hands out the single instance kept in InstanceHolder, which the JVM loads only when
 * create() first touches it.
 */
package iq.alkafeel.uims.teacher.presentation.exams.degrees;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StudentExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StudentExamQuestionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StudentExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentExamQuestionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
