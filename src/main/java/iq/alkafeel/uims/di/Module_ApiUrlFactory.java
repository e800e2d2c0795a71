/*
 * Resolves the API URL string. get() takes a LoggedUserHolder from its provider and passes it to
 * Module.apiUrl.
 */
package iq.alkafeel.uims.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iq.alkafeel.uims.core.utils.LoggedUserHolder;

import javax.inject.Provider;

public final class Module_ApiUrlFactory implements Factory<String> {
  private final Provider<LoggedUserHolder> loggedUserHolderProvider;

  public Module_ApiUrlFactory(Provider<LoggedUserHolder> loggedUserHolderProvider) {
    this.loggedUserHolderProvider = loggedUserHolderProvider;
  }

  @Override
  public String get() {
    // Evaluated on each request, so the URL follows the holder's current state.
    return apiUrl(loggedUserHolderProvider.get());
  }

  public static Module_ApiUrlFactory create(Provider<LoggedUserHolder> loggedUserHolderProvider) {
    return new Module_ApiUrlFactory(loggedUserHolderProvider);
  }

  public static String apiUrl(LoggedUserHolder loggedUserHolder) {
    // Throws NullPointerException if Module.apiUrl returns null.
    return Preconditions.checkNotNullFromProvides(Module.apiUrl(loggedUserHolder));
  }
}
