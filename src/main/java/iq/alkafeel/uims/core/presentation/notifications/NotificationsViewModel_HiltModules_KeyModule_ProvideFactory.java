/*
 * Hands Dagger the NotificationsViewModel key string. Both get and the static provide call
 * KeyModule.provide and reject a null result. create returns one shared instance, made on first
 * use.
 */
package iq.alkafeel.uims.core.presentation.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: class initialization builds INSTANCE once, on the first create call, without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final NotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
