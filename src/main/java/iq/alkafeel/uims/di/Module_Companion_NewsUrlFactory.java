/*
 * Supplies the news URL string to the dependency graph. get resolves the current LoggedUserHolder
 * from its provider and passes it to Module.Companion.newsUrl. The static newsUrl wraps that call
 * so a null result fails at once.
 */
package iq.alkafeel.uims.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iq.alkafeel.uims.core.utils.LoggedUserHolder;

import javax.inject.Provider;

public final class Module_Companion_NewsUrlFactory implements Factory<String> {
  private final Provider<LoggedUserHolder> loggedUserHolderProvider;

  public Module_Companion_NewsUrlFactory(Provider<LoggedUserHolder> loggedUserHolderProvider) {
    this.loggedUserHolderProvider = loggedUserHolderProvider;
  }

  @Override
  public String get() {
    // The holder is looked up again on every get call, and no URL is cached here.
    return newsUrl(loggedUserHolderProvider.get());
  }

  public static Module_Companion_NewsUrlFactory create(
      Provider<LoggedUserHolder> loggedUserHolderProvider) {
    return new Module_Companion_NewsUrlFactory(loggedUserHolderProvider);
  }

  /**
   * checkNotNullFromProvides throws when the companion method returns null, so this binding never
   * yields a null String.
   */
  public static String newsUrl(LoggedUserHolder loggedUserHolder) {
    return Preconditions.checkNotNullFromProvides(Module.Companion.newsUrl(loggedUserHolder));
  }
}
