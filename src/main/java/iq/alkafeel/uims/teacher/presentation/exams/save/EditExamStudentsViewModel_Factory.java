/*
 * Builds EditExamStudentsViewModel objects for Dagger from six stored providers. get() takes one
 * value from each of the five constructor providers and calls newInstance with them. It then
 * passes the SaveDownloadStateUseCase provider to BaseViewModel_MembersInjector, so the base view
 * model's member is set on the finished object. The static create only forwards to the
 * constructor.
 */
package iq.alkafeel.uims.teacher.presentation.exams.save;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteStudentsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.EditExamStudentsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteExamStudentsUseCase;

import javax.inject.Provider;

public final class EditExamStudentsViewModel_Factory implements Factory<EditExamStudentsViewModel> {
  private final Provider<GetRemoteStudentsUseCase> getRemoteStudentsUseCaseProvider;

  /**
   * Holds the EditExamStudentsUseCase provider, whose value becomes the second constructor
   * argument.
   */
  private final Provider<EditExamStudentsUseCase> editExamUseCaseProvider;

  private final Provider<GetRemoteExamStudentsUseCase> getRemoteExamStudentsUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public EditExamStudentsViewModel_Factory(
      Provider<GetRemoteStudentsUseCase> getRemoteStudentsUseCaseProvider,
      Provider<EditExamStudentsUseCase> editExamUseCaseProvider,
      Provider<GetRemoteExamStudentsUseCase> getRemoteExamStudentsUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getRemoteStudentsUseCaseProvider = getRemoteStudentsUseCaseProvider;
    this.editExamUseCaseProvider = editExamUseCaseProvider;
    this.getRemoteExamStudentsUseCaseProvider = getRemoteExamStudentsUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public EditExamStudentsViewModel get() {
    // The remote students use case, the edit use case and the remote exam students use case are
    // drawn in constructor order, followed by the application and saved state handle; each
    // provider is asked again on every call.
    EditExamStudentsViewModel instance = newInstance(getRemoteStudentsUseCaseProvider.get(), editExamUseCaseProvider.get(), getRemoteExamStudentsUseCaseProvider.get(), applicationProvider.get(), stateHandleProvider.get());
    // Members injection comes last because the instance must exist first; the injector receives
    // the provider, not its value.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * Static entry point that returns a new factory and keeps no shared state between calls.
   */
  public static EditExamStudentsViewModel_Factory create(
      Provider<GetRemoteStudentsUseCase> getRemoteStudentsUseCaseProvider,
      Provider<EditExamStudentsUseCase> editExamUseCaseProvider,
      Provider<GetRemoteExamStudentsUseCase> getRemoteExamStudentsUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new EditExamStudentsViewModel_Factory(getRemoteStudentsUseCaseProvider, editExamUseCaseProvider, getRemoteExamStudentsUseCaseProvider, applicationProvider, stateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Only invokes the constructor, which leaves the SaveDownloadStateUseCase member uninjected.
   */
  public static EditExamStudentsViewModel newInstance(
      GetRemoteStudentsUseCase getRemoteStudentsUseCase,
      EditExamStudentsUseCase editExamUseCase,
      GetRemoteExamStudentsUseCase getRemoteExamStudentsUseCase, Application application,
      SavedStateHandle stateHandle) {
    return new EditExamStudentsViewModel(getRemoteStudentsUseCase, editExamUseCase, getRemoteExamStudentsUseCase, application, stateHandle);
  }
}
