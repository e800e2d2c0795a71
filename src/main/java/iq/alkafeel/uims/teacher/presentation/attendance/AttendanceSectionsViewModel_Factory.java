/*
 * Builds AttendanceSectionsViewModel instances for Dagger from two teacher use cases, the
 * Application and a SavedStateHandle, then adds the SaveDownloadStateUseCase through
 * BaseViewModel_MembersInjector. Five providers are held: four feed the constructor and one is
 * used only for member injection. get() repeats the whole sequence on every call, so this factory
 * never reuses a view model.
 */
package iq.alkafeel.uims.teacher.presentation.attendance;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalAllSectionsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteSubjectsUseCase;

import javax.inject.Provider;

public final class AttendanceSectionsViewModel_Factory implements Factory<AttendanceSectionsViewModel> {
  private final Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider;

  private final Provider<GetLocalAllSectionsUseCase> getLocalAllSectionsUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Kept apart from the constructor providers because it is passed to the members injector after
   * construction.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public AttendanceSectionsViewModel_Factory(
      Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider,
      Provider<GetLocalAllSectionsUseCase> getLocalAllSectionsUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getRemoteSubjectsUseCaseProvider = getRemoteSubjectsUseCaseProvider;
    this.getLocalAllSectionsUseCaseProvider = getLocalAllSectionsUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public AttendanceSectionsViewModel get() {
    // Providers are resolved left to right in constructor order: the remote subjects use case, the
    // local sections use case, the application, then the saved state handle.
    AttendanceSectionsViewModel instance = newInstance(getRemoteSubjectsUseCaseProvider.get(), getLocalAllSectionsUseCaseProvider.get(), applicationProvider.get(), savedStateHandleProvider.get());
    // Runs after construction, so the constructor cannot rely on this member; the provider itself
    // is handed over, not a resolved use case.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  public static AttendanceSectionsViewModel_Factory create(
      Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider,
      Provider<GetLocalAllSectionsUseCase> getLocalAllSectionsUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new AttendanceSectionsViewModel_Factory(getRemoteSubjectsUseCaseProvider, getLocalAllSectionsUseCaseProvider, applicationProvider, savedStateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Skips member injection, so an instance made here has no SaveDownloadStateUseCase set by this
   * code, unlike one from get().
   */
  public static AttendanceSectionsViewModel newInstance(
      GetRemoteSubjectsUseCase getRemoteSubjectsUseCase,
      GetLocalAllSectionsUseCase getLocalAllSectionsUseCase, Application application,
      SavedStateHandle savedStateHandle) {
    return new AttendanceSectionsViewModel(getRemoteSubjectsUseCase, getLocalAllSectionsUseCase, application, savedStateHandle);
  }
}
