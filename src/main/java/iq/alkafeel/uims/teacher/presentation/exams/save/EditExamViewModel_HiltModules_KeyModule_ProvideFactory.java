/*
 * Dagger factory for EditExamViewModel's key-set name: get calls the static provide, which checks
 * KeyModule's string for null before returning it, and create returns the one stateless instance
 * that InstanceHolder builds on first use.
 */
package iq.alkafeel.uims.teacher.presentation.exams.save;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditExamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditExamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditExamViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditExamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditExamViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
