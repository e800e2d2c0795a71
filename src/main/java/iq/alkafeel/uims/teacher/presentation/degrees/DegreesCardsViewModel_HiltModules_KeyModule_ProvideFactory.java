/*
 * Hands Dagger the degree-cards view model's key string. Both get() and the static provide() call
 * KeyModule.provide() and fail through checkNotNullFromProvides on null. create() always returns
 * the one instance held lazily by InstanceHolder.
 */
package iq.alkafeel.uims.teacher.presentation.degrees;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DegreesCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DegreesCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DegreesCardsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DegreesCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DegreesCardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
