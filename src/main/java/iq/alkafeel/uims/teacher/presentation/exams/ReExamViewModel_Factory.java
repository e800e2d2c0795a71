/*
 * Produces ReExamViewModel instances for Dagger. Providers for remote subjects, remote students,
 * the re-exam use case, the Application and the SavedStateHandle are resolved and passed to the
 * constructor through newInstance. A sixth provider, for SaveDownloadStateUseCase, is handed to
 * BaseViewModel_MembersInjector once the object exists. The factory stores providers, not values,
 * so each get call resolves the constructor dependencies again and returns a separate view model.
 */
package iq.alkafeel.uims.teacher.presentation.exams;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteStudentsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteSubjectsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.ReExamUseCase;

import javax.inject.Provider;

public final class ReExamViewModel_Factory implements Factory<ReExamViewModel> {
  private final Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider;

  private final Provider<GetRemoteStudentsUseCase> getRemoteStudentsUseCaseProvider;

  private final Provider<ReExamUseCase> reExamUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  /**
   * Used only for member injection in get, never as a constructor argument.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  /**
   * Keeps the six providers as given; resolution is deferred to get.
   */
  public ReExamViewModel_Factory(Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider,
      Provider<GetRemoteStudentsUseCase> getRemoteStudentsUseCaseProvider,
      Provider<ReExamUseCase> reExamUseCaseProvider, Provider<Application> applicationProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getRemoteSubjectsUseCaseProvider = getRemoteSubjectsUseCaseProvider;
    this.getRemoteStudentsUseCaseProvider = getRemoteStudentsUseCaseProvider;
    this.reExamUseCaseProvider = reExamUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  /**
   * Constructs first and injects second, because member injection needs an existing instance; five
   * providers are resolved per call.
   */
  @Override
  public ReExamViewModel get() {
    ReExamViewModel instance = newInstance(getRemoteSubjectsUseCaseProvider.get(), getRemoteStudentsUseCaseProvider.get(), reExamUseCaseProvider.get(), applicationProvider.get(), stateHandleProvider.get());
    // Takes the SaveDownloadStateUseCase provider itself rather than a resolved value.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * Gives the same factory as the public constructor, with the same parameter order.
   */
  public static ReExamViewModel_Factory create(
      Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider,
      Provider<GetRemoteStudentsUseCase> getRemoteStudentsUseCaseProvider,
      Provider<ReExamUseCase> reExamUseCaseProvider, Provider<Application> applicationProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new ReExamViewModel_Factory(getRemoteSubjectsUseCaseProvider, getRemoteStudentsUseCaseProvider, reExamUseCaseProvider, applicationProvider, stateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Bare constructor call with no member injection. The argument order must match
   * ReExamViewModel's constructor, and changes must be repeated in get and create.
   */
  public static ReExamViewModel newInstance(GetRemoteSubjectsUseCase getRemoteSubjectsUseCase,
      GetRemoteStudentsUseCase getRemoteStudentsUseCase, ReExamUseCase reExamUseCase,
      Application application, SavedStateHandle stateHandle) {
    return new ReExamViewModel(getRemoteSubjectsUseCase, getRemoteStudentsUseCase, reExamUseCase, application, stateHandle);
  }
}
