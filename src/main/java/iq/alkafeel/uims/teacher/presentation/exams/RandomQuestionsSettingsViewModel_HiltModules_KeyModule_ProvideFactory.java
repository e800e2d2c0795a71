/*
 * Factory that supplies RandomQuestionsSettingsViewModel's key string to Hilt's key set. It keeps
 * one shared instance.
 */
package iq.alkafeel.uims.teacher.presentation.exams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RandomQuestionsSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RandomQuestionsSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads only on first use, which creates the single instance lazily without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module ever returns null, since a provides method must not.
    return Preconditions.checkNotNullFromProvides(RandomQuestionsSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RandomQuestionsSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RandomQuestionsSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
