/*
 * Resolves the Account binding. get() takes a LoggedUserHolder from its provider and hands it to
 * Module.account, whose result must not be null.
 */
package iq.alkafeel.uims.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iq.alkafeel.uims.core.utils.LoggedUserHolder;
import iq.alkafeel.uims.domain.model.Account;

import javax.inject.Provider;

public final class Module_AccountFactory implements Factory<Account> {
  private final Provider<LoggedUserHolder> loggedUserHolderProvider;

  public Module_AccountFactory(Provider<LoggedUserHolder> loggedUserHolderProvider) {
    this.loggedUserHolderProvider = loggedUserHolderProvider;
  }

  @Override
  public Account get() {
    // Runs on every request for an Account, with no caching here.
    return account(loggedUserHolderProvider.get());
  }

  public static Module_AccountFactory create(Provider<LoggedUserHolder> loggedUserHolderProvider) {
    return new Module_AccountFactory(loggedUserHolderProvider);
  }

  public static Account account(LoggedUserHolder loggedUserHolder) {
    // Throws NullPointerException when Module.account returns null, so a null account fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(Module.account(loggedUserHolder));
  }
}
