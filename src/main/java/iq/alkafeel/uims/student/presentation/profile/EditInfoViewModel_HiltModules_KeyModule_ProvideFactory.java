/*
 * Dagger factory for the String from EditInfoViewModel_HiltModules.KeyModule.provide(). It is
 * stateless, so one shared instance serves all callers, and a null result fails instead of being
 * passed on.
 */
package iq.alkafeel.uims.student.presentation.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on the first call, so the shared instance is built lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
