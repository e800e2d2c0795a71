/*
 * Fills the gson and loggedUserHolder fields of an existing UimsApplication from two providers.
 * The static create method builds an injector that holds the providers. injectMembers then asks
 * each provider for a value on every call and assigns the results through the static inject
 * helpers, gson first.
 */
package iq.alkafeel.uims;

import com.google.gson.Gson;

import dagger.MembersInjector;

import iq.alkafeel.uims.core.utils.LoggedUserHolder;

import javax.inject.Provider;

public final class UimsApplication_MembersInjector implements MembersInjector<UimsApplication> {
  private final Provider<Gson> gsonProvider;

  private final Provider<LoggedUserHolder> loggedUserHolderProvider;

  public UimsApplication_MembersInjector(Provider<Gson> gsonProvider,
      Provider<LoggedUserHolder> loggedUserHolderProvider) {
    this.gsonProvider = gsonProvider;
    this.loggedUserHolderProvider = loggedUserHolderProvider;
  }

  public static MembersInjector<UimsApplication> create(Provider<Gson> gsonProvider,
      Provider<LoggedUserHolder> loggedUserHolderProvider) {
    return new UimsApplication_MembersInjector(gsonProvider, loggedUserHolderProvider);
  }

  @Override
  public void injectMembers(UimsApplication instance) {
    // Each injectMembers call asks the providers again, so whether instances are shared depends on
    // those providers.
    injectGson(instance, gsonProvider.get());
    injectLoggedUserHolder(instance, loggedUserHolderProvider.get());
  }

  /**
   * The helpers can be called directly with values already in hand, skipping the providers.
   */
  public static void injectGson(UimsApplication instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectLoggedUserHolder(UimsApplication instance,
      LoggedUserHolder loggedUserHolder) {
    instance.loggedUserHolder = loggedUserHolder;
  }
}
