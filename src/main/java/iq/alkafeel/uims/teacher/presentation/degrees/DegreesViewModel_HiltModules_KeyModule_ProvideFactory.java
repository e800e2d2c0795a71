/*
 * Gives the DegreesViewModel key string to Dagger as a Factory. One instance is made when
 * InstanceHolder is first loaded, and every create() call returns it. provide() throws if the
 * module's provide() returns null.
 */
package iq.alkafeel.uims.teacher.presentation.degrees;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DegreesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DegreesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DegreesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DegreesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DegreesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
