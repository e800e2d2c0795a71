/*
 * Dagger factory that builds AttendanceViewModel from six providers. Five feed the constructor.
 * The sixth, for SaveDownloadStateUseCase, is handed to BaseViewModel_MembersInjector after
 * construction to fill a base class member. get() makes a new instance on every call. create()
 * only wraps the providers, and newInstance() calls the constructor without member injection.
 */
package iq.alkafeel.uims.teacher.presentation.attendance;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.attendance.GetLocalAttendanceUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.attendance.GetRemoteAttendanceUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.attendance.SaveAttendanceUseCase;

import javax.inject.Provider;

public final class AttendanceViewModel_Factory implements Factory<AttendanceViewModel> {
  private final Provider<GetRemoteAttendanceUseCase> getRemoteAttendanceUseCaseProvider;

  private final Provider<GetLocalAttendanceUseCase> getLocalAttendanceUseCaseProvider;

  private final Provider<SaveAttendanceUseCase> saveAttendanceUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Not a constructor argument; it reaches the view model only through member injection in get().
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  /**
   * Stores the providers unresolved; no dependency is created until get() runs.
   */
  public AttendanceViewModel_Factory(
      Provider<GetRemoteAttendanceUseCase> getRemoteAttendanceUseCaseProvider,
      Provider<GetLocalAttendanceUseCase> getLocalAttendanceUseCaseProvider,
      Provider<SaveAttendanceUseCase> saveAttendanceUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getRemoteAttendanceUseCaseProvider = getRemoteAttendanceUseCaseProvider;
    this.getLocalAttendanceUseCaseProvider = getLocalAttendanceUseCaseProvider;
    this.saveAttendanceUseCaseProvider = saveAttendanceUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public AttendanceViewModel get() {
    // Each provider is asked at this point, so every view model gets whatever instances those
    // bindings yield now.
    AttendanceViewModel instance = newInstance(getRemoteAttendanceUseCaseProvider.get(), getLocalAttendanceUseCaseProvider.get(), saveAttendanceUseCaseProvider.get(), applicationProvider.get(), savedStateHandleProvider.get());
    // Runs after the constructor has finished, so code that runs during AttendanceViewModel's
    // construction cannot use this member. The provider itself is passed, not an instance.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  public static AttendanceViewModel_Factory create(
      Provider<GetRemoteAttendanceUseCase> getRemoteAttendanceUseCaseProvider,
      Provider<GetLocalAttendanceUseCase> getLocalAttendanceUseCaseProvider,
      Provider<SaveAttendanceUseCase> saveAttendanceUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new AttendanceViewModel_Factory(getRemoteAttendanceUseCaseProvider, getLocalAttendanceUseCaseProvider, saveAttendanceUseCaseProvider, applicationProvider, savedStateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * This path skips member injection, so the base class member set in get() stays unset here.
   */
  public static AttendanceViewModel newInstance(
      GetRemoteAttendanceUseCase getRemoteAttendanceUseCase,
      GetLocalAttendanceUseCase getLocalAttendanceUseCase,
      SaveAttendanceUseCase saveAttendanceUseCase, Application application,
      SavedStateHandle savedStateHandle) {
    return new AttendanceViewModel(getRemoteAttendanceUseCase, getLocalAttendanceUseCase, saveAttendanceUseCase, application, savedStateHandle);
  }
}
