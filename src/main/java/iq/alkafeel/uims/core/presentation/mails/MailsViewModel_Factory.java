/*
 * Creates MailsViewModel objects for Dagger from eight stored providers. On each get(), seven
 * providers are resolved in order and passed to the MailsViewModel constructor. The eighth, for
 * SaveDownloadStateUseCase, is then handed unresolved to BaseViewModel_MembersInjector. The static
 * create mirrors the constructor, while newInstance builds from plain values without the member
 * injection step.
 */
package iq.alkafeel.uims.core.presentation.mails;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.domain.usecase.mails.DeleteMailsUseCase;
import iq.alkafeel.uims.domain.usecase.mails.GetLocalMailsUseCase;
import iq.alkafeel.uims.domain.usecase.mails.GetRemoteMailsUseCase;
import iq.alkafeel.uims.domain.usecase.mails.SetMailArchivedUseCase;
import iq.alkafeel.uims.domain.usecase.mails.SetMailIsReadUseCase;

import javax.inject.Provider;

/**
 * A Dagger Factory; each get() call returns a new MailsViewModel rather than a shared one.
 */
public final class MailsViewModel_Factory implements Factory<MailsViewModel> {
  /**
   * The five mail use-case providers come first, matching the first five constructor parameters of
   * MailsViewModel.
   */
  private final Provider<GetRemoteMailsUseCase> getRemoteMailsUseCaseProvider;

  private final Provider<GetLocalMailsUseCase> getLocalMailsUseCaseProvider;

  private final Provider<SetMailIsReadUseCase> setMailIsReadUseCaseProvider;

  private final Provider<DeleteMailsUseCase> deleteMailsUseCaseProvider;

  private final Provider<SetMailArchivedUseCase> setMailArchivedUseCaseProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the SavedStateHandle that is passed as the view model's last constructor argument; a
   * new value is requested from it on every get().
   */
  private final Provider<SavedStateHandle> stateHandleProvider;

  /**
   * Kept apart from the constructor arguments because get() uses it only for member injection
   * after construction.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  /**
   * Stores the providers as given, without checking them; a null one fails only when get() calls
   * it.
   */
  public MailsViewModel_Factory(Provider<GetRemoteMailsUseCase> getRemoteMailsUseCaseProvider,
      Provider<GetLocalMailsUseCase> getLocalMailsUseCaseProvider,
      Provider<SetMailIsReadUseCase> setMailIsReadUseCaseProvider,
      Provider<DeleteMailsUseCase> deleteMailsUseCaseProvider,
      Provider<SetMailArchivedUseCase> setMailArchivedUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getRemoteMailsUseCaseProvider = getRemoteMailsUseCaseProvider;
    this.getLocalMailsUseCaseProvider = getLocalMailsUseCaseProvider;
    this.setMailIsReadUseCaseProvider = setMailIsReadUseCaseProvider;
    this.deleteMailsUseCaseProvider = deleteMailsUseCaseProvider;
    this.setMailArchivedUseCaseProvider = setMailArchivedUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public MailsViewModel get() {
    // The arguments are evaluated left to right, so a failure in, for example, the application
    // provider (sixth) happens after the five use-case providers have already been queried, and
    // get() then returns nothing.
    MailsViewModel instance = newInstance(getRemoteMailsUseCaseProvider.get(), getLocalMailsUseCaseProvider.get(), setMailIsReadUseCaseProvider.get(), deleteMailsUseCaseProvider.get(), setMailArchivedUseCaseProvider.get(), applicationProvider.get(), stateHandleProvider.get());
    // Member injection follows construction, so the MailsViewModel constructor cannot rely on the
    // save-download-state dependency; the provider itself is handed over.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MailsViewModel_Factory create(
      Provider<GetRemoteMailsUseCase> getRemoteMailsUseCaseProvider,
      Provider<GetLocalMailsUseCase> getLocalMailsUseCaseProvider,
      Provider<SetMailIsReadUseCase> setMailIsReadUseCaseProvider,
      Provider<DeleteMailsUseCase> deleteMailsUseCaseProvider,
      Provider<SetMailArchivedUseCase> setMailArchivedUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new MailsViewModel_Factory(getRemoteMailsUseCaseProvider, getLocalMailsUseCaseProvider, setMailIsReadUseCaseProvider, deleteMailsUseCaseProvider, setMailArchivedUseCaseProvider, applicationProvider, stateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Builds the view model from resolved values only; the BaseViewModel injection done in get() is
   * skipped here.
   */
  public static MailsViewModel newInstance(GetRemoteMailsUseCase getRemoteMailsUseCase,
      GetLocalMailsUseCase getLocalMailsUseCase, SetMailIsReadUseCase setMailIsReadUseCase,
      DeleteMailsUseCase deleteMailsUseCase, SetMailArchivedUseCase setMailArchivedUseCase,
      Application application, SavedStateHandle stateHandle) {
    return new MailsViewModel(getRemoteMailsUseCase, getLocalMailsUseCase, setMailIsReadUseCase, deleteMailsUseCase, setMailArchivedUseCase, application, stateHandle);
  }
}
