/*
 * Resolves the named access-token binding. get() takes a LoggedUserHolder from its provider and
 * passes it to ActivityModule.accessToken.
 */
package iq.alkafeel.uims.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iq.alkafeel.uims.core.utils.LoggedUserHolder;

import javax.inject.Provider;

public final class ActivityModule_AccessTokenFactory implements Factory<String> {
  private final Provider<LoggedUserHolder> loggedUserHolderProvider;

  public ActivityModule_AccessTokenFactory(Provider<LoggedUserHolder> loggedUserHolderProvider) {
    this.loggedUserHolderProvider = loggedUserHolderProvider;
  }

  @Override
  public String get() {
    // Reads the token on every call rather than caching it, so a later sign-in is seen.
    return accessToken(loggedUserHolderProvider.get());
  }

  public static ActivityModule_AccessTokenFactory create(Provider<LoggedUserHolder> loggedUserHolderProvider) {
    return new ActivityModule_AccessTokenFactory(loggedUserHolderProvider);
  }

  public static String accessToken(LoggedUserHolder loggedUserHolder) {
    // checkNotNullFromProvides throws on null. The module turns a missing token into an empty
    // string, so this check passes while nobody is signed in.
    return Preconditions.checkNotNullFromProvides(ActivityModule.accessToken(loggedUserHolder));
  }
}
