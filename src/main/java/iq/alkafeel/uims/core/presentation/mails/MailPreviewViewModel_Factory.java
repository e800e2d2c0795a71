/*
 * Builds MailPreviewViewModel for Dagger from seven providers. Six of them feed the constructor.
 * The seventh, for SaveDownloadStateUseCase, is handed to BaseViewModel's member injector after
 * construction. get() asks each provider for its value at build time. create() and newInstance()
 * let other wiring code build the factory or the ViewModel without calling the constructor
 * directly.
 */
package iq.alkafeel.uims.core.presentation.mails;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.GetByModelDownloadStateUseCase;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.domain.usecase.mails.GetLocalSingleMailUseCase;
import iq.alkafeel.uims.domain.usecase.mails.GetRemoteSingleMailUseCase;
import iq.alkafeel.uims.domain.usecase.mails.SetMailIsReadUseCase;

import javax.inject.Provider;

public final class MailPreviewViewModel_Factory implements Factory<MailPreviewViewModel> {
  /**
   * Held as providers rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<GetLocalSingleMailUseCase> getLocalSingleMailUseCaseProvider;

  private final Provider<GetRemoteSingleMailUseCase> getRemoteSingleMailUseCaseProvider;

  private final Provider<SetMailIsReadUseCase> setMailIsReadUseCaseProvider;

  private final Provider<GetByModelDownloadStateUseCase> getByModelDownloadStateUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  /**
   * Only stores the providers; the parameter order must match create().
   */
  public MailPreviewViewModel_Factory(Provider<GetLocalSingleMailUseCase> getLocalSingleMailUseCaseProvider,
      Provider<GetRemoteSingleMailUseCase> getRemoteSingleMailUseCaseProvider,
      Provider<SetMailIsReadUseCase> setMailIsReadUseCaseProvider,
      Provider<GetByModelDownloadStateUseCase> getByModelDownloadStateUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getLocalSingleMailUseCaseProvider = getLocalSingleMailUseCaseProvider;
    this.getRemoteSingleMailUseCaseProvider = getRemoteSingleMailUseCaseProvider;
    this.setMailIsReadUseCaseProvider = setMailIsReadUseCaseProvider;
    this.getByModelDownloadStateUseCaseProvider = getByModelDownloadStateUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public MailPreviewViewModel get() {
    // The arguments go in the ViewModel constructor's own order: local mail, remote mail,
    // mark-read, download-state lookup, application, saved state.
    MailPreviewViewModel instance = newInstance(getLocalSingleMailUseCaseProvider.get(), getRemoteSingleMailUseCaseProvider.get(), setMailIsReadUseCaseProvider.get(), getByModelDownloadStateUseCaseProvider.get(), applicationProvider.get(), stateHandleProvider.get());
    // Member injection comes after construction, so the download-save use case is not yet set
    // while the ViewModel's constructor and init blocks run.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  public static MailPreviewViewModel_Factory create(Provider<GetLocalSingleMailUseCase> getLocalSingleMailUseCaseProvider,
      Provider<GetRemoteSingleMailUseCase> getRemoteSingleMailUseCaseProvider,
      Provider<SetMailIsReadUseCase> setMailIsReadUseCaseProvider,
      Provider<GetByModelDownloadStateUseCase> getByModelDownloadStateUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    // Same as the constructor; each call makes a new factory.
    return new MailPreviewViewModel_Factory(getLocalSingleMailUseCaseProvider, getRemoteSingleMailUseCaseProvider, setMailIsReadUseCaseProvider, getByModelDownloadStateUseCaseProvider, applicationProvider, stateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  public static MailPreviewViewModel newInstance(GetLocalSingleMailUseCase getLocalSingleMailUseCase, GetRemoteSingleMailUseCase getRemoteSingleMailUseCase, SetMailIsReadUseCase setMailIsReadUseCase, GetByModelDownloadStateUseCase getByModelDownloadStateUseCase, Application application, SavedStateHandle stateHandle) {
    // Builds without member injection, so SaveDownloadStateUseCase is left unset on an instance
    // made only through this method.
    return new MailPreviewViewModel(getLocalSingleMailUseCase, getRemoteSingleMailUseCase, setMailIsReadUseCase, getByModelDownloadStateUseCase, application, stateHandle);
  }
}
