/*
 * Gives Dagger SubjectsViewModel's key string through a Factory. create returns one shared
 * instance, built the first time InstanceHolder is touched, and provide throws if
 * KeyModule.provide ever returns null.
 */
package iq.alkafeel.uims.teacher.presentation.subjects;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubjectsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubjectsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubjectsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SubjectsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubjectsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
