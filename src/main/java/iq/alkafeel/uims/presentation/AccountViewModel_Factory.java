/*
 * Builds AccountViewModel instances for Dagger in two stages. get resolves seven providers and
 * passes their values to newInstance, which calls the constructor. It then hands the eighth
 * provider, for SaveDownloadStateUseCase, to BaseViewModel_MembersInjector for member injection.
 * The static create and newInstance let callers build the factory or the view model without going
 * through get.
 */
package iq.alkafeel.uims.presentation;

import android.app.Application;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.domain.usecase.SaveLocalTopicsUseCase;
import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.core.utils.LoggedUserHolder;
import iq.alkafeel.uims.domain.usecase.account.GetLocalAccountUseCase;
import iq.alkafeel.uims.domain.usecase.account.LoginUseCase;
import iq.alkafeel.uims.domain.usecase.account.SendFcmTokenAfterLoginUseCase;
import iq.alkafeel.uims.domain.usecase.account.SendFcmTokenUseCase;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<GetLocalAccountUseCase> getLocalAccountUseCaseProvider;

  private final Provider<SaveLocalTopicsUseCase> saveLocalTopicsUseCaseProvider;

  private final Provider<SendFcmTokenUseCase> sendFcmTokenUseCaseProvider;

  private final Provider<SendFcmTokenAfterLoginUseCase> sendFcmTokenAfterLoginUseCaseProvider;

  private final Provider<LoggedUserHolder> loggedUserHolderProvider;

  /**
   * This provider is not a constructor argument. It is handed whole, not resolved, to the members
   * injector after construction.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  /**
   * Providers are only stored here. Resolving them waits until get, so building the factory calls
   * none of them.
   */
  public AccountViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetLocalAccountUseCase> getLocalAccountUseCaseProvider,
      Provider<SaveLocalTopicsUseCase> saveLocalTopicsUseCaseProvider,
      Provider<SendFcmTokenUseCase> sendFcmTokenUseCaseProvider,
      Provider<SendFcmTokenAfterLoginUseCase> sendFcmTokenAfterLoginUseCaseProvider,
      Provider<LoggedUserHolder> loggedUserHolderProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.getLocalAccountUseCaseProvider = getLocalAccountUseCaseProvider;
    this.saveLocalTopicsUseCaseProvider = saveLocalTopicsUseCaseProvider;
    this.sendFcmTokenUseCaseProvider = sendFcmTokenUseCaseProvider;
    this.sendFcmTokenAfterLoginUseCaseProvider = sendFcmTokenAfterLoginUseCaseProvider;
    this.loggedUserHolderProvider = loggedUserHolderProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public AccountViewModel get() {
    // Each of the seven providers is resolved once per get call, so each new view model receives
    // whatever instances those providers yield at that moment. The argument order follows
    // newInstance's parameter list.
    AccountViewModel instance = newInstance(applicationProvider.get(), loginUseCaseProvider.get(), getLocalAccountUseCaseProvider.get(), saveLocalTopicsUseCaseProvider.get(), sendFcmTokenUseCaseProvider.get(), sendFcmTokenAfterLoginUseCaseProvider.get(), loggedUserHolderProvider.get());
    // Member injection runs only after the constructor returns, so the constructor cannot depend
    // on this use case. The injector receives the Provider itself rather than a resolved value.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * create only stores the eight providers, and nothing is resolved until get is called.
   */
  public static AccountViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetLocalAccountUseCase> getLocalAccountUseCaseProvider,
      Provider<SaveLocalTopicsUseCase> saveLocalTopicsUseCaseProvider,
      Provider<SendFcmTokenUseCase> sendFcmTokenUseCaseProvider,
      Provider<SendFcmTokenAfterLoginUseCase> sendFcmTokenAfterLoginUseCaseProvider,
      Provider<LoggedUserHolder> loggedUserHolderProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new AccountViewModel_Factory(applicationProvider, loginUseCaseProvider, getLocalAccountUseCaseProvider, saveLocalTopicsUseCaseProvider, sendFcmTokenUseCaseProvider, sendFcmTokenAfterLoginUseCaseProvider, loggedUserHolderProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * newInstance builds the view model from constructor arguments alone. It skips the
   * SaveDownloadStateUseCase member-injection step that get performs afterwards.
   */
  public static AccountViewModel newInstance(Application application, LoginUseCase loginUseCase,
      GetLocalAccountUseCase getLocalAccountUseCase,
      SaveLocalTopicsUseCase saveLocalTopicsUseCase, SendFcmTokenUseCase sendFcmTokenUseCase,
      SendFcmTokenAfterLoginUseCase sendFcmTokenAfterLoginUseCase,
      LoggedUserHolder loggedUserHolder) {
    return new AccountViewModel(application, loginUseCase, getLocalAccountUseCase, saveLocalTopicsUseCase, sendFcmTokenUseCase, sendFcmTokenAfterLoginUseCase, loggedUserHolder);
  }
}
