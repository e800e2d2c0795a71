/*
 * Serves the MailsViewModel key string as a Factory. get and the static provide both call
 * KeyModule.provide, and checkNotNullFromProvides rejects a null result. create hands out one
 * shared instance held in a lazily loaded holder class.
 */
package iq.alkafeel.uims.core.presentation.mails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
