/*
 * Factory Dagger uses for EditExamStudentsViewModel's key-set name: get delegates to the static
 * provide, which returns KeyModule's string after a not-null check, and create always returns the
 * one stateless instance held lazily by InstanceHolder.
 */
package iq.alkafeel.uims.teacher.presentation.exams.save;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditExamStudentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditExamStudentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditExamStudentsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditExamStudentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditExamStudentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
