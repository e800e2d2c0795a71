/*
 * Supplies the view model's key-set name to Dagger by calling KeyModule.provide, failing if that
 * returns null.
 */
package iq.alkafeel.uims.student.presentation.exams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * The factory holds no state: each get calls provide again.
   */
  @Override
  public String get() {
    return provide();
  }

  public static QuestionPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QuestionPreviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on first use, so every create call returns the same
   * factory instance.
   */
  private static final class InstanceHolder {
    private static final QuestionPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuestionPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
