/*
 * Supplies StudentQuestionViewModel's key string for KeyModule: provide() checks that the module's
 * value is non-null, get() returns that value, and create() shares one instance held in the nested
 * InstanceHolder class.
 */
package iq.alkafeel.uims.teacher.presentation.exams.degrees;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StudentQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StudentQuestionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StudentQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
