/*
 * Dagger factory for the key-set string. Both get and the static provide return KeyModule's
 * class-name key, and create hands out one shared instance from a holder class that loads on first
 * use.
 */
package iq.alkafeel.uims.teacher.presentation.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfilePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfilePreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ProfilePreviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfilePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfilePreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
