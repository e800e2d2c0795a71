/*
 * Gives Dagger MailSendViewModel's key string through a Factory. create returns one shared
 * instance, built the first time InstanceHolder is touched, and provide throws if
 * KeyModule.provide ever returns null.
 */
package iq.alkafeel.uims.teacher.presentation.mails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MailSendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MailSendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MailSendViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MailSendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MailSendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
