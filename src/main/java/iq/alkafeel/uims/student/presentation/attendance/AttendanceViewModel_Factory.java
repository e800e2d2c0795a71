/*
 * Dagger factory for AttendanceViewModel. Each get() builds a new instance from the use case and
 * application providers, then injects BaseViewModel's SaveDownloadStateUseCase member into it. The
 * providers are stored and read on every call.
 */
package iq.alkafeel.uims.student.presentation.attendance;

import android.app.Application;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.student.domain.usecase.SaveAttendUseCase;

import javax.inject.Provider;

public final class AttendanceViewModel_Factory implements Factory<AttendanceViewModel> {
  private final Provider<SaveAttendUseCase> saveAttendUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public AttendanceViewModel_Factory(Provider<SaveAttendUseCase> saveAttendUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.saveAttendUseCaseProvider = saveAttendUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public AttendanceViewModel get() {
    // Dependencies are resolved when get() runs, not when the factory is made.
    AttendanceViewModel instance = newInstance(saveAttendUseCaseProvider.get(), applicationProvider.get());
    // Member injection follows construction, so the member is unset while BaseViewModel's
    // constructor runs; the provider itself is handed over.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  public static AttendanceViewModel_Factory create(Provider<SaveAttendUseCase> saveAttendUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new AttendanceViewModel_Factory(saveAttendUseCaseProvider, applicationProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Constructs without member injection; only get() adds the download-state member.
   */
  public static AttendanceViewModel newInstance(SaveAttendUseCase saveAttendUseCase,
      Application application) {
    return new AttendanceViewModel(saveAttendUseCase, application);
  }
}
