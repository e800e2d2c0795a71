/*
 * Hands Dagger the add-degree-card view model's key string. Both get() and the static provide()
 * call KeyModule.provide() and fail through checkNotNullFromProvides on null. create() always
 * returns the one instance held lazily by InstanceHolder.
 */
package iq.alkafeel.uims.teacher.presentation.degrees;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddDegreeCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddDegreeCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddDegreeCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddDegreeCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddDegreeCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
