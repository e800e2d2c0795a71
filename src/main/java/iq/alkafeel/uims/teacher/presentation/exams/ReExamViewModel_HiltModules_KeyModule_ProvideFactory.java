/*
 * Hands Dagger the key string of KeyModule through a Factory. create returns one shared instance,
 * built the first time InstanceHolder is touched, and provide throws if KeyModule.provide ever
 * returns null.
 */
package iq.alkafeel.uims.teacher.presentation.exams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReExamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReExamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReExamViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReExamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReExamViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
