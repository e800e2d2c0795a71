/*
 * Builds LecturesViewModel objects on request by implementing the Dagger Factory interface over
 * ten stored providers. They cover lectures and subjects from both local and remote use cases,
 * download-state lookup, seen-marking, the application and a SavedStateHandle. Each get call
 * resolves nine of them in the parameter order of newInstance and constructs the view model. It
 * then gives the tenth provider, for SaveDownloadStateUseCase, to BaseViewModel_MembersInjector.
 * No instance is cached, so every get call builds a new view model.
 */
package iq.alkafeel.uims.student.presentation.lectures;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.SaveGuidSeenUseCase;
import iq.alkafeel.uims.domain.usecase.downloads.GetByModelDownloadStateUseCase;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.student.domain.usecase.lectures.GetLocalLecturesUseCase;
import iq.alkafeel.uims.student.domain.usecase.lectures.GetRemoteLecturesUseCase;
import iq.alkafeel.uims.student.domain.usecase.lectures.SetLocalSubjectLecturesSeenUseCase;
import iq.alkafeel.uims.student.domain.usecase.subjects.GetLocalSubjectsUseCase;
import iq.alkafeel.uims.student.domain.usecase.subjects.GetRemoteSubjectsUseCase;

import javax.inject.Provider;

public final class LecturesViewModel_Factory implements Factory<LecturesViewModel> {
  /**
   * The lecture providers come first in both the constructor and newInstance, remote before local,
   * and that order must be kept when arguments are added or moved.
   */
  private final Provider<GetRemoteLecturesUseCase> getRemoteLecturesUseCaseProvider;

  private final Provider<GetLocalLecturesUseCase> getLocalLecturesUseCaseProvider;

  /**
   * Subject use cases are supplied here as well as to SubjectsViewModel_Factory, so this view
   * model receives its own resolved subject dependencies on each get call.
   */
  private final Provider<GetLocalSubjectsUseCase> getLocalSubjectsUseCaseProvider;

  private final Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider;

  /**
   * Resolved on each get call and passed fifth to the constructor.
   */
  private final Provider<GetByModelDownloadStateUseCase> getByModelDownloadStateUseCaseProvider;

  /**
   * Passed sixth to the constructor, directly after the download-state lookup use case.
   */
  private final Provider<SetLocalSubjectLecturesSeenUseCase> setLocalSubjectLecturesSeenUseCaseProvider;

  /**
   * Typed as SaveGuidSeenUseCase under the field name saveSeenUseCase, and passed seventh to the
   * constructor.
   */
  private final Provider<SaveGuidSeenUseCase> saveSeenUseCaseProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The SavedStateHandle is resolved per get call and passed last, after the application.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * This provider is the only one that never reaches the constructor; it is used for member
   * injection in get.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public LecturesViewModel_Factory(Provider<GetRemoteLecturesUseCase> getRemoteLecturesUseCaseProvider,
      Provider<GetLocalLecturesUseCase> getLocalLecturesUseCaseProvider,
      Provider<GetLocalSubjectsUseCase> getLocalSubjectsUseCaseProvider,
      Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider,
      Provider<GetByModelDownloadStateUseCase> getByModelDownloadStateUseCaseProvider,
      Provider<SetLocalSubjectLecturesSeenUseCase> setLocalSubjectLecturesSeenUseCaseProvider,
      Provider<SaveGuidSeenUseCase> saveSeenUseCaseProvider, Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getRemoteLecturesUseCaseProvider = getRemoteLecturesUseCaseProvider;
    this.getLocalLecturesUseCaseProvider = getLocalLecturesUseCaseProvider;
    this.getLocalSubjectsUseCaseProvider = getLocalSubjectsUseCaseProvider;
    this.getRemoteSubjectsUseCaseProvider = getRemoteSubjectsUseCaseProvider;
    this.getByModelDownloadStateUseCaseProvider = getByModelDownloadStateUseCaseProvider;
    this.setLocalSubjectLecturesSeenUseCaseProvider = setLocalSubjectLecturesSeenUseCaseProvider;
    this.saveSeenUseCaseProvider = saveSeenUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public LecturesViewModel get() {
    // Resolves nine dependencies left to right in newInstance parameter order and builds the
    // object in one call.
    LecturesViewModel instance = newInstance(getRemoteLecturesUseCaseProvider.get(), getLocalLecturesUseCaseProvider.get(), getLocalSubjectsUseCaseProvider.get(), getRemoteSubjectsUseCaseProvider.get(), getByModelDownloadStateUseCaseProvider.get(), setLocalSubjectLecturesSeenUseCaseProvider.get(), saveSeenUseCaseProvider.get(), applicationProvider.get(), savedStateHandleProvider.get());
    // Runs after construction, so the LecturesViewModel constructor cannot use the download-state
    // member; the provider itself, not a value from it, is handed to the injector.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the ten providers in the identical order.
   */
  public static LecturesViewModel_Factory create(
      Provider<GetRemoteLecturesUseCase> getRemoteLecturesUseCaseProvider,
      Provider<GetLocalLecturesUseCase> getLocalLecturesUseCaseProvider,
      Provider<GetLocalSubjectsUseCase> getLocalSubjectsUseCaseProvider,
      Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider,
      Provider<GetByModelDownloadStateUseCase> getByModelDownloadStateUseCaseProvider,
      Provider<SetLocalSubjectLecturesSeenUseCase> setLocalSubjectLecturesSeenUseCaseProvider,
      Provider<SaveGuidSeenUseCase> saveSeenUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new LecturesViewModel_Factory(getRemoteLecturesUseCaseProvider, getLocalLecturesUseCaseProvider, getLocalSubjectsUseCaseProvider, getRemoteSubjectsUseCaseProvider, getByModelDownloadStateUseCaseProvider, setLocalSubjectLecturesSeenUseCaseProvider, saveSeenUseCaseProvider, applicationProvider, savedStateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Builds the view model from resolved values and does not call BaseViewModel_MembersInjector, so
   * a caller using only this method gets no download-state injection from this class.
   */
  public static LecturesViewModel newInstance(
      GetRemoteLecturesUseCase getRemoteLecturesUseCase,
      GetLocalLecturesUseCase getLocalLecturesUseCase,
      GetLocalSubjectsUseCase getLocalSubjectsUseCase,
      GetRemoteSubjectsUseCase getRemoteSubjectsUseCase,
      GetByModelDownloadStateUseCase getByModelDownloadStateUseCase,
      SetLocalSubjectLecturesSeenUseCase setLocalSubjectLecturesSeenUseCase,
      SaveGuidSeenUseCase saveSeenUseCase, Application application,
      SavedStateHandle savedStateHandle) {
    return new LecturesViewModel(getRemoteLecturesUseCase, getLocalLecturesUseCase, getLocalSubjectsUseCase, getRemoteSubjectsUseCase, getByModelDownloadStateUseCase, setLocalSubjectLecturesSeenUseCase, saveSeenUseCase, application, savedStateHandle);
  }
}
