/*
 * Builds ExamPreviewViewModel objects on request by implementing the Dagger Factory interface over
 * eight stored providers. The constructor or create keeps the providers. Each get call resolves
 * seven of them, namely the application, four exam use cases, the SavedStateHandle and the
 * Account, and passes them to newInstance. The eighth provider, for SaveDownloadStateUseCase, is
 * then given to BaseViewModel_MembersInjector for the new object. Nothing is cached, so each get
 * call makes a fresh view model.
 */
package iq.alkafeel.uims.student.presentation.exams;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.model.Account;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.student.domain.usecase.exams.GetLocalExamUseCase;
import iq.alkafeel.uims.student.domain.usecase.exams.GetRemoteExamUseCase;
import iq.alkafeel.uims.student.domain.usecase.exams.SaveDoneExamUseCase;
import iq.alkafeel.uims.student.domain.usecase.exams.SaveEnterExamUseCase;

import javax.inject.Provider;

public final class ExamPreviewViewModel_Factory implements Factory<ExamPreviewViewModel> {
  /**
   * Every provider field is read only inside get, so swapping a provider after construction is
   * impossible; the fields are final and set once.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GetLocalExamUseCase> getLocalExamUseCaseProvider;

  /**
   * Holds a GetRemoteExamUseCase provider despite the plural field name, and feeds the third
   * constructor argument.
   */
  private final Provider<GetRemoteExamUseCase> getRemoteExamsUseCaseProvider;

  private final Provider<SaveEnterExamUseCase> saveEnterExamUseCaseProvider;

  private final Provider<SaveDoneExamUseCase> saveDoneExamUseCaseProvider;

  /**
   * The SavedStateHandle is resolved per get call like any other dependency and passed as the
   * sixth constructor argument.
   */
  private final Provider<SavedStateHandle> stateHandleProvider;

  /**
   * Account is resolved on each get call and passed last to the constructor, so the view model
   * receives whatever account that provider yields at creation time.
   */
  private final Provider<Account> accountProvider;

  /**
   * Used only for member injection after construction, never as a constructor argument.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public ExamPreviewViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetLocalExamUseCase> getLocalExamUseCaseProvider,
      Provider<GetRemoteExamUseCase> getRemoteExamsUseCaseProvider,
      Provider<SaveEnterExamUseCase> saveEnterExamUseCaseProvider,
      Provider<SaveDoneExamUseCase> saveDoneExamUseCaseProvider,
      Provider<SavedStateHandle> stateHandleProvider, Provider<Account> accountProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getLocalExamUseCaseProvider = getLocalExamUseCaseProvider;
    this.getRemoteExamsUseCaseProvider = getRemoteExamsUseCaseProvider;
    this.saveEnterExamUseCaseProvider = saveEnterExamUseCaseProvider;
    this.saveDoneExamUseCaseProvider = saveDoneExamUseCaseProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.accountProvider = accountProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public ExamPreviewViewModel get() {
    // Resolves seven dependencies in the parameter order of newInstance: application, local exam,
    // remote exam, enter, done, state handle, account.
    ExamPreviewViewModel instance = newInstance(applicationProvider.get(), getLocalExamUseCaseProvider.get(), getRemoteExamsUseCaseProvider.get(), saveEnterExamUseCaseProvider.get(), saveDoneExamUseCaseProvider.get(), stateHandleProvider.get(), accountProvider.get());
    // Member injection follows construction, so the ExamPreviewViewModel constructor cannot use
    // the download-state member; the provider, not a resolved value, is handed over.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the eight providers in the same order.
   */
  public static ExamPreviewViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetLocalExamUseCase> getLocalExamUseCaseProvider,
      Provider<GetRemoteExamUseCase> getRemoteExamsUseCaseProvider,
      Provider<SaveEnterExamUseCase> saveEnterExamUseCaseProvider,
      Provider<SaveDoneExamUseCase> saveDoneExamUseCaseProvider,
      Provider<SavedStateHandle> stateHandleProvider, Provider<Account> accountProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new ExamPreviewViewModel_Factory(applicationProvider, getLocalExamUseCaseProvider, getRemoteExamsUseCaseProvider, saveEnterExamUseCaseProvider, saveDoneExamUseCaseProvider, stateHandleProvider, accountProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Direct construction from resolved values, with no call to BaseViewModel_MembersInjector, so
   * callers using only this method get no download-state injection here.
   */
  public static ExamPreviewViewModel newInstance(Application application,
      GetLocalExamUseCase getLocalExamUseCase, GetRemoteExamUseCase getRemoteExamsUseCase,
      SaveEnterExamUseCase saveEnterExamUseCase, SaveDoneExamUseCase saveDoneExamUseCase,
      SavedStateHandle stateHandle, Account account) {
    return new ExamPreviewViewModel(application, getLocalExamUseCase, getRemoteExamsUseCase, saveEnterExamUseCase, saveDoneExamUseCase, stateHandle, account);
  }
}
