/*
 * Builds ExamStudentsWithDegreesViewModel for Dagger. It holds one Provider per constructor
 * argument, plus one for SaveDownloadStateUseCase. get asks every constructor provider for a value
 * and constructs the view model through newInstance. It then hands the SaveDownloadStateUseCase
 * provider to BaseViewModel_MembersInjector. create wraps a set of providers in a factory, and
 * newInstance builds a view model straight from values.
 */
package iq.alkafeel.uims.teacher.presentation.exams.degrees;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.AutoGradeAnswersUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.ExportExamResultsToExcelUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalExamUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentWithDegreesUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteExamUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentWithDegreesUseCase;

import javax.inject.Provider;

/**
 * Each call to get builds a new view model; the factory keeps no instance of its own.
 */
public final class ExamStudentsWithDegreesViewModel_Factory implements Factory<ExamStudentsWithDegreesViewModel> {
  private final Provider<GetRemoteExamUseCase> getRemoteExamUseCaseProvider;

  private final Provider<GetRemoteStudentWithDegreesUseCase> getRemoteStudentWithDegreesUseCaseProvider;

  private final Provider<GetLocalStudentWithDegreesUseCase> getLocalStudentWithDegreesUseCaseProvider;

  private final Provider<AutoGradeAnswersUseCase> autoGradeAnswersUseCaseProvider;

  private final Provider<ExportExamResultsToExcelUseCase> exportExamResultsToExcelUseCaseProvider;

  private final Provider<GetLocalExamUseCase> getLocalExamUseCaseProvider;

  /**
   * The Application passed to the base list view model; openFile later opens files with it.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the SavedStateHandle, which must hold the navigation key or the view model's
   * constructor throws.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Not a constructor argument: it is given to the base view model after construction, in get.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  /**
   * Providers are only stored here. None is asked for a value until get runs, so building the
   * factory creates no use case.
   */
  public ExamStudentsWithDegreesViewModel_Factory(
      Provider<GetRemoteExamUseCase> getRemoteExamUseCaseProvider,
      Provider<GetRemoteStudentWithDegreesUseCase> getRemoteStudentWithDegreesUseCaseProvider,
      Provider<GetLocalStudentWithDegreesUseCase> getLocalStudentWithDegreesUseCaseProvider,
      Provider<AutoGradeAnswersUseCase> autoGradeAnswersUseCaseProvider,
      Provider<ExportExamResultsToExcelUseCase> exportExamResultsToExcelUseCaseProvider,
      Provider<GetLocalExamUseCase> getLocalExamUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getRemoteExamUseCaseProvider = getRemoteExamUseCaseProvider;
    this.getRemoteStudentWithDegreesUseCaseProvider = getRemoteStudentWithDegreesUseCaseProvider;
    this.getLocalStudentWithDegreesUseCaseProvider = getLocalStudentWithDegreesUseCaseProvider;
    this.autoGradeAnswersUseCaseProvider = autoGradeAnswersUseCaseProvider;
    this.exportExamResultsToExcelUseCaseProvider = exportExamResultsToExcelUseCaseProvider;
    this.getLocalExamUseCaseProvider = getLocalExamUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public ExamStudentsWithDegreesViewModel get() {
    // Each constructor provider is asked once per call, in constructor order. Whether repeated
    // calls share use case instances depends on how each provider is scoped.
    ExamStudentsWithDegreesViewModel instance = newInstance(getRemoteExamUseCaseProvider.get(), getRemoteStudentWithDegreesUseCaseProvider.get(), getLocalStudentWithDegreesUseCaseProvider.get(), autoGradeAnswersUseCaseProvider.get(), exportExamResultsToExcelUseCaseProvider.get(), getLocalExamUseCaseProvider.get(), applicationProvider.get(), savedStateHandleProvider.get());
    // Member injection follows construction, so this dependency is not yet set while the view
    // model's constructor and init block run. The provider itself is passed, not a value taken
    // from it.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * A static entry point equal to calling the constructor with the same providers.
   */
  public static ExamStudentsWithDegreesViewModel_Factory create(
      Provider<GetRemoteExamUseCase> getRemoteExamUseCaseProvider,
      Provider<GetRemoteStudentWithDegreesUseCase> getRemoteStudentWithDegreesUseCaseProvider,
      Provider<GetLocalStudentWithDegreesUseCase> getLocalStudentWithDegreesUseCaseProvider,
      Provider<AutoGradeAnswersUseCase> autoGradeAnswersUseCaseProvider,
      Provider<ExportExamResultsToExcelUseCase> exportExamResultsToExcelUseCaseProvider,
      Provider<GetLocalExamUseCase> getLocalExamUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new ExamStudentsWithDegreesViewModel_Factory(getRemoteExamUseCaseProvider, getRemoteStudentWithDegreesUseCaseProvider, getLocalStudentWithDegreesUseCaseProvider, autoGradeAnswersUseCaseProvider, exportExamResultsToExcelUseCaseProvider, getLocalExamUseCaseProvider, applicationProvider, savedStateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Constructs the view model without the member injection done in get, so a caller using it
   * directly gets no SaveDownloadStateUseCase set.
   */
  public static ExamStudentsWithDegreesViewModel newInstance(
      GetRemoteExamUseCase getRemoteExamUseCase,
      GetRemoteStudentWithDegreesUseCase getRemoteStudentWithDegreesUseCase,
      GetLocalStudentWithDegreesUseCase getLocalStudentWithDegreesUseCase,
      AutoGradeAnswersUseCase autoGradeAnswersUseCase,
      ExportExamResultsToExcelUseCase exportExamResultsToExcelUseCase,
      GetLocalExamUseCase getLocalExamUseCase, Application application,
      SavedStateHandle savedStateHandle) {
    return new ExamStudentsWithDegreesViewModel(getRemoteExamUseCase, getRemoteStudentWithDegreesUseCase, getLocalStudentWithDegreesUseCase, autoGradeAnswersUseCase, exportExamResultsToExcelUseCase, getLocalExamUseCase, application, savedStateHandle);
  }
}
