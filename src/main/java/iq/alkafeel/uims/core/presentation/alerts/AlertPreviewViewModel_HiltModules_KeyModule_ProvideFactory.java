/*
 * Dagger factory for the key string KeyModule provides; one shared instance serves every request,
 * since the result never changes.
 */
package iq.alkafeel.uims.core.presentation.alerts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlertPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlertPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AlertPreviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final AlertPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
