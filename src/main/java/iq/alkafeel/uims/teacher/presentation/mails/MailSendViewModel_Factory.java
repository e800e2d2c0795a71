/*
 * Creates MailSendViewModel instances for Dagger from eight providers. On each get(), seven of
 * them are resolved in order into constructor arguments through newInstance. The eighth, the
 * SaveDownloadStateUseCase provider, is then given to BaseViewModel_MembersInjector to set the
 * base view model's member. Construction must come before that injection, since the injector
 * writes into the instance.
 */
package iq.alkafeel.uims.teacher.presentation.mails;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.domain.usecase.UploadUseCase;
import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.domain.usecase.mails.SendMailUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalStudentsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteStudentsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteSubjectsUseCase;

import javax.inject.Provider;

public final class MailSendViewModel_Factory implements Factory<MailSendViewModel> {
  /**
   * Each provider is kept unresolved until get(); the constructor and create only store them.
   */
  private final Provider<UploadUseCase> uploadUseCaseProvider;

  private final Provider<SendMailUseCase> sendMailUseCaseProvider;

  private final Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider;

  private final Provider<GetRemoteStudentsUseCase> getRemoteStudentsUseCaseProvider;

  private final Provider<GetLocalStudentsUseCase> getLocalStudentsUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  /**
   * Used only after construction, for member injection; the MailSendViewModel constructor does not
   * take it.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public MailSendViewModel_Factory(Provider<UploadUseCase> uploadUseCaseProvider,
      Provider<SendMailUseCase> sendMailUseCaseProvider,
      Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider,
      Provider<GetRemoteStudentsUseCase> getRemoteStudentsUseCaseProvider,
      Provider<GetLocalStudentsUseCase> getLocalStudentsUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    // These are plain assignments with no null checks. A null among the seven constructor-argument
    // providers would therefore fail only when get() calls it.
    this.uploadUseCaseProvider = uploadUseCaseProvider;
    this.sendMailUseCaseProvider = sendMailUseCaseProvider;
    this.getRemoteSubjectsUseCaseProvider = getRemoteSubjectsUseCaseProvider;
    this.getRemoteStudentsUseCaseProvider = getRemoteStudentsUseCaseProvider;
    this.getLocalStudentsUseCaseProvider = getLocalStudentsUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  /**
   * Arguments are resolved left to right, so a provider that throws stops the later ones and the
   * injection step. On success the new instance is returned with its SaveDownloadStateUseCase
   * member injected.
   */
  @Override
  public MailSendViewModel get() {
    MailSendViewModel instance = newInstance(uploadUseCaseProvider.get(), sendMailUseCaseProvider.get(), getRemoteSubjectsUseCaseProvider.get(), getRemoteStudentsUseCaseProvider.get(), getLocalStudentsUseCaseProvider.get(), applicationProvider.get(), stateHandleProvider.get());
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * Static counterpart of the constructor with identical parameter order; it adds no checks on the
   * providers.
   */
  public static MailSendViewModel_Factory create(Provider<UploadUseCase> uploadUseCaseProvider,
      Provider<SendMailUseCase> sendMailUseCaseProvider,
      Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider,
      Provider<GetRemoteStudentsUseCase> getRemoteStudentsUseCaseProvider,
      Provider<GetLocalStudentsUseCase> getLocalStudentsUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new MailSendViewModel_Factory(uploadUseCaseProvider, sendMailUseCaseProvider, getRemoteSubjectsUseCaseProvider, getRemoteStudentsUseCaseProvider, getLocalStudentsUseCaseProvider, applicationProvider, stateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Takes resolved dependencies and calls the seven-argument constructor directly. It skips the
   * member injection done in get(), so a view model built only through this method has not been
   * passed to BaseViewModel_MembersInjector.
   */
  public static MailSendViewModel newInstance(UploadUseCase uploadUseCase,
      SendMailUseCase sendMailUseCase, GetRemoteSubjectsUseCase getRemoteSubjectsUseCase,
      GetRemoteStudentsUseCase getRemoteStudentsUseCase,
      GetLocalStudentsUseCase getLocalStudentsUseCase, Application application,
      SavedStateHandle stateHandle) {
    return new MailSendViewModel(uploadUseCase, sendMailUseCase, getRemoteSubjectsUseCase, getRemoteStudentsUseCase, getLocalStudentsUseCase, application, stateHandle);
  }
}
