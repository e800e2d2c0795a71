/*
 * Creates StudentExamQuestionsViewModel instances for Dagger. The constructor stores five
 * providers. get resolves the remote and local student-exam use cases, the Application and the
 * SavedStateHandle, and builds the view model through newInstance. It then passes the fifth
 * provider, still unresolved, to BaseViewModel_MembersInjector. create wraps the constructor for
 * static use, while newInstance builds from ready values without that injection step.
 */
package iq.alkafeel.uims.teacher.presentation.exams.degrees;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentExamUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentExamUseCase;

import javax.inject.Provider;

public final class StudentExamQuestionsViewModel_Factory implements Factory<StudentExamQuestionsViewModel> {
  private final Provider<GetRemoteStudentExamUseCase> getRemoteStudentExamUseCaseProvider;

  private final Provider<GetLocalStudentExamUseCase> getLocalStudentExamUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Kept as a Provider for the members injector rather than resolved in get like the other four.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public StudentExamQuestionsViewModel_Factory(
      Provider<GetRemoteStudentExamUseCase> getRemoteStudentExamUseCaseProvider,
      Provider<GetLocalStudentExamUseCase> getLocalStudentExamUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getRemoteStudentExamUseCaseProvider = getRemoteStudentExamUseCaseProvider;
    this.getLocalStudentExamUseCaseProvider = getLocalStudentExamUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public StudentExamQuestionsViewModel get() {
    // The providers are asked again on every get. The argument order mirrors the view model
    // constructor: remote use case, local use case, application, saved state.
    StudentExamQuestionsViewModel instance = newInstance(getRemoteStudentExamUseCaseProvider.get(), getLocalStudentExamUseCaseProvider.get(), applicationProvider.get(), savedStateHandleProvider.get());
    // Runs only after newInstance returns, so the download-state use case is absent while the
    // StudentExamQuestionsViewModel constructor executes.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  public static StudentExamQuestionsViewModel_Factory create(
      Provider<GetRemoteStudentExamUseCase> getRemoteStudentExamUseCaseProvider,
      Provider<GetLocalStudentExamUseCase> getLocalStudentExamUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    // Static entry point that forwards the providers unchanged, and in the same order, to the
    // constructor.
    return new StudentExamQuestionsViewModel_Factory(getRemoteStudentExamUseCaseProvider, getLocalStudentExamUseCaseProvider, applicationProvider, savedStateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Bypasses the providers and member injection, so an instance made only here lacks the injected
   * download-state use case.
   */
  public static StudentExamQuestionsViewModel newInstance(
      GetRemoteStudentExamUseCase getRemoteStudentExamUseCase,
      GetLocalStudentExamUseCase getLocalStudentExamUseCase, Application application,
      SavedStateHandle savedStateHandle) {
    return new StudentExamQuestionsViewModel(getRemoteStudentExamUseCase, getLocalStudentExamUseCase, application, savedStateHandle);
  }
}
