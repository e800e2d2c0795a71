/*
 * Builds MainViewModel objects for Dagger. The constructor stores eleven Provider handles. Each
 * get() call resolves ten of them into a new MainViewModel, then hands the eleventh, for
 * SaveDownloadStateUseCase, to BaseViewModel_MembersInjector. The static create method wraps the
 * same eleven providers into a factory, while newInstance takes values that are already resolved
 * and only runs the constructor. Nothing is cached between calls, so each get() yields a fresh
 * view model and asks every provider again.
 */
package iq.alkafeel.uims.core.presentation.base;

import android.app.Application;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.domain.usecase.GetLocalTopicsUseCase;
import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.core.utils.LoggedUserHolder;
import iq.alkafeel.uims.database.UimsDatabase;
import iq.alkafeel.uims.domain.model.Account;
import iq.alkafeel.uims.domain.usecase.account.GetLocalAccountUseCase;
import iq.alkafeel.uims.domain.usecase.account.LogoutUseCase;
import iq.alkafeel.uims.domain.usecase.account.RefreshAccountUseCase;
import iq.alkafeel.uims.domain.usecase.account.SendFcmTokenUseCase;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.domain.usecase.notifications.GetRemoteUnreadNotificationsUseCase;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, whose get() method is the entry point for obtaining a
 * fully set-up MainViewModel.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * The providers are kept unresolved, and their get() is called only inside this factory's get(),
   * so every request for a view model queries them again.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<Account> accountProvider;

  private final Provider<GetLocalAccountUseCase> getLocalAccountUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<GetRemoteUnreadNotificationsUseCase> getRemoteUnreadNotificationsUseCaseProvider;

  private final Provider<RefreshAccountUseCase> refreshAccountUseCaseProvider;

  private final Provider<SendFcmTokenUseCase> sendFcmTokenUseCaseProvider;

  private final Provider<LoggedUserHolder> loggedUserHolderProvider;

  private final Provider<GetLocalTopicsUseCase> getLocalTopicsUseCaseProvider;

  private final Provider<UimsDatabase> databaseProvider;

  /**
   * Unlike the other ten providers, this one never reaches the constructor; get() passes it to the
   * members injector after the object exists.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  /**
   * Only assigns fields and does no null checks, so a null provider goes unnoticed here and causes
   * a NullPointerException on the first get().
   */
  public MainViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Account> accountProvider,
      Provider<GetLocalAccountUseCase> getLocalAccountUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetRemoteUnreadNotificationsUseCase> getRemoteUnreadNotificationsUseCaseProvider,
      Provider<RefreshAccountUseCase> refreshAccountUseCaseProvider,
      Provider<SendFcmTokenUseCase> sendFcmTokenUseCaseProvider,
      Provider<LoggedUserHolder> loggedUserHolderProvider,
      Provider<GetLocalTopicsUseCase> getLocalTopicsUseCaseProvider,
      Provider<UimsDatabase> databaseProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.accountProvider = accountProvider;
    this.getLocalAccountUseCaseProvider = getLocalAccountUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.getRemoteUnreadNotificationsUseCaseProvider = getRemoteUnreadNotificationsUseCaseProvider;
    this.refreshAccountUseCaseProvider = refreshAccountUseCaseProvider;
    this.sendFcmTokenUseCaseProvider = sendFcmTokenUseCaseProvider;
    this.loggedUserHolderProvider = loggedUserHolderProvider;
    this.getLocalTopicsUseCaseProvider = getLocalTopicsUseCaseProvider;
    this.databaseProvider = databaseProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in parameter order.
    // If the fourth one (logout) throws, the first three have already been called and no instance
    // is produced. The argument order must line up with newInstance's parameter list.
    MainViewModel instance = newInstance(applicationProvider.get(), accountProvider.get(), getLocalAccountUseCaseProvider.get(), logoutUseCaseProvider.get(), getRemoteUnreadNotificationsUseCaseProvider.get(), refreshAccountUseCaseProvider.get(), sendFcmTokenUseCaseProvider.get(), loggedUserHolderProvider.get(), getLocalTopicsUseCaseProvider.get(), databaseProvider.get());
    // Runs after construction, so the save-download-state dependency is not yet set while the
    // MainViewModel constructor runs. The Provider object itself is passed, not a value taken from
    // it.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * Static shortcut equivalent to the constructor, keeping the same eleven-provider order.
   */
  public static MainViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Account> accountProvider,
      Provider<GetLocalAccountUseCase> getLocalAccountUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetRemoteUnreadNotificationsUseCase> getRemoteUnreadNotificationsUseCaseProvider,
      Provider<RefreshAccountUseCase> refreshAccountUseCaseProvider,
      Provider<SendFcmTokenUseCase> sendFcmTokenUseCaseProvider,
      Provider<LoggedUserHolder> loggedUserHolderProvider,
      Provider<GetLocalTopicsUseCase> getLocalTopicsUseCaseProvider,
      Provider<UimsDatabase> databaseProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new MainViewModel_Factory(applicationProvider, accountProvider, getLocalAccountUseCaseProvider, logoutUseCaseProvider, getRemoteUnreadNotificationsUseCaseProvider, refreshAccountUseCaseProvider, sendFcmTokenUseCaseProvider, loggedUserHolderProvider, getLocalTopicsUseCaseProvider, databaseProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Only runs the constructor, so an instance made here lacks the BaseViewModel member injection
   * that get() adds.
   */
  public static MainViewModel newInstance(Application application, Account account,
      GetLocalAccountUseCase getLocalAccountUseCase, LogoutUseCase logoutUseCase,
      GetRemoteUnreadNotificationsUseCase getRemoteUnreadNotificationsUseCase,
      RefreshAccountUseCase refreshAccountUseCase, SendFcmTokenUseCase sendFcmTokenUseCase,
      LoggedUserHolder loggedUserHolder, GetLocalTopicsUseCase getLocalTopicsUseCase,
      UimsDatabase database) {
    return new MainViewModel(application, account, getLocalAccountUseCase, logoutUseCase, getRemoteUnreadNotificationsUseCase, refreshAccountUseCase, sendFcmTokenUseCase, loggedUserHolder, getLocalTopicsUseCase, database);
  }
}
