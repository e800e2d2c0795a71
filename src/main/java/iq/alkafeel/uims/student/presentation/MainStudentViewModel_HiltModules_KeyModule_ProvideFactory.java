/*
 * Dagger factory returning the MainStudentViewModel key string from KeyModule.provide, checked to
 * be non-null. Having no state, create() returns one shared instance, built lazily by
 * InstanceHolder.
 */
package iq.alkafeel.uims.student.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainStudentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainStudentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainStudentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainStudentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainStudentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
