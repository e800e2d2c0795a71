/*
 * Dagger factory for KeyModule.provide(). get() and provide() both return the view model's key
 * string, and create() hands out the one instance that InstanceHolder creates on first use.
 */
package iq.alkafeel.uims.teacher.presentation.attendance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttendanceSectionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AttendanceSectionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(AttendanceSectionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AttendanceSectionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttendanceSectionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
