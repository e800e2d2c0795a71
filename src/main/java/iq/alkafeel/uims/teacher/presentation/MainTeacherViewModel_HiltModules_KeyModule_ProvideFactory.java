/*
 * Factory form of KeyModule.provide, returning the view model's key string. It holds no state, so
 * create returns one shared instance, built when the holder class is first used.
 */
package iq.alkafeel.uims.teacher.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainTeacherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainTeacherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainTeacherViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainTeacherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainTeacherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
