/*
 * Dagger factory for AddQuestionViewModel's key-set entry: both get and the static provide return
 * the KeyModule string checked for null, and create returns a single instance, built lazily
 * through the InstanceHolder class.
 */
package iq.alkafeel.uims.teacher.presentation.exams.save;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddQuestionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddQuestionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddQuestionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddQuestionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddQuestionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
