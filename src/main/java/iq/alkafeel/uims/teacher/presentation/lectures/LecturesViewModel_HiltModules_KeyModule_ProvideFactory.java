/*
 * Factory that returns KeyModule's key string after a null check. create hands out one shared
 * instance, which the holder class builds on first use.
 */
package iq.alkafeel.uims.teacher.presentation.lectures;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LecturesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LecturesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LecturesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LecturesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LecturesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
