/*
 * Supplies the news URL string to the dependency graph. get resolves the LoggedUserHolder from its
 * provider and passes it to Module.newsUrl. The static newsUrl wraps that call so a null result
 * fails at once.
 */
package iq.alkafeel.uims.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iq.alkafeel.uims.core.utils.LoggedUserHolder;

import javax.inject.Provider;

public final class Module_NewsUrlFactory implements Factory<String> {
  private final Provider<LoggedUserHolder> loggedUserHolderProvider;

  public Module_NewsUrlFactory(Provider<LoggedUserHolder> loggedUserHolderProvider) {
    this.loggedUserHolderProvider = loggedUserHolderProvider;
  }

  @Override
  public String get() {
    // The holder is looked up again on every get call, and no URL is cached here.
    return newsUrl(loggedUserHolderProvider.get());
  }

  public static Module_NewsUrlFactory create(Provider<LoggedUserHolder> loggedUserHolderProvider) {
    return new Module_NewsUrlFactory(loggedUserHolderProvider);
  }

  public static String newsUrl(LoggedUserHolder loggedUserHolder) {
    // checkNotNullFromProvides throws when Module.newsUrl returns null, so this binding never
    // yields a null String.
    return Preconditions.checkNotNullFromProvides(Module.newsUrl(loggedUserHolder));
  }
}
