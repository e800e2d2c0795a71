/*
 * Builds MailSendViewModel instances for Dagger. The constructor only stores one Provider per
 * dependency. get() pulls values from six of them, calls the view model's constructor, and then
 * passes the seventh provider, for the download-state use case, to BaseViewModel_MembersInjector.
 * This fills that member after construction, which must come first because the injector needs an
 * instance to write into. create() builds the factory from providers. newInstance() builds a view
 * model from values already resolved, with no member injection.
 */
package iq.alkafeel.uims.student.presentation.mails;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.domain.usecase.UploadUseCase;
import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.model.Account;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.domain.usecase.mails.SendMailUseCase;
import iq.alkafeel.uims.student.domain.usecase.GetSendMailDestinationsUseCase;

import javax.inject.Provider;

public final class MailSendViewModel_Factory implements Factory<MailSendViewModel> {
  private final Provider<UploadUseCase> uploadUseCaseProvider;

  private final Provider<SendMailUseCase> sendMailUseCaseProvider;

  private final Provider<GetSendMailDestinationsUseCase> getSendMailDestinationsUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Account> accountProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  /**
   * Stores the providers only. No provider is asked for a value until get() runs, and each call to
   * get() asks each provider again.
   */
  public MailSendViewModel_Factory(Provider<UploadUseCase> uploadUseCaseProvider,
      Provider<SendMailUseCase> sendMailUseCaseProvider,
      Provider<GetSendMailDestinationsUseCase> getSendMailDestinationsUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<Account> accountProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.uploadUseCaseProvider = uploadUseCaseProvider;
    this.sendMailUseCaseProvider = sendMailUseCaseProvider;
    this.getSendMailDestinationsUseCaseProvider = getSendMailDestinationsUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.accountProvider = accountProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public MailSendViewModel get() {
    // The arguments follow the order of MailSendViewModel's constructor parameters. Reordering
    // providers here without matching that order would mismatch or fail to compile.
    MailSendViewModel instance = newInstance(uploadUseCaseProvider.get(), sendMailUseCaseProvider.get(), getSendMailDestinationsUseCaseProvider.get(), applicationProvider.get(), accountProvider.get(), stateHandleProvider.get());
    // The provider itself is handed over, not a resolved value, so the download-state use case is
    // not fetched by this method.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  public static MailSendViewModel_Factory create(Provider<UploadUseCase> uploadUseCaseProvider,
      Provider<SendMailUseCase> sendMailUseCaseProvider,
      Provider<GetSendMailDestinationsUseCase> getSendMailDestinationsUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<Account> accountProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new MailSendViewModel_Factory(uploadUseCaseProvider, sendMailUseCaseProvider, getSendMailDestinationsUseCaseProvider, applicationProvider, accountProvider, stateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Skips member injection. A view model made here has no download-state use case set by this
   * factory, unlike one from get().
   */
  public static MailSendViewModel newInstance(UploadUseCase uploadUseCase,
      SendMailUseCase sendMailUseCase,
      GetSendMailDestinationsUseCase getSendMailDestinationsUseCase,
      Application application,
      Account account,
      SavedStateHandle stateHandle) {
    return new MailSendViewModel(uploadUseCase, sendMailUseCase, getSendMailDestinationsUseCase, application, account, stateHandle);
  }
}
