/*
 * Stateless singleton factory that returns the view model key from KeyModule.provide. If the
 * provider ever returned null, the null check fails.
 */
package iq.alkafeel.uims.teacher.presentation.lectures;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddLectureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddLectureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddLectureViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final AddLectureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddLectureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
