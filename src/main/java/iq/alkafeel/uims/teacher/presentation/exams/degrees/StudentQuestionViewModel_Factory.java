/*
 * Supplies StudentQuestionViewModel instances to Dagger from seven providers captured at
 * construction. On each get, six of them are resolved into constructor arguments through
 * newInstance. The seventh, for SaveDownloadStateUseCase, is handed as a Provider to
 * BaseViewModel_MembersInjector once the instance exists. The constructor arguments combine the
 * student-question lookup with a by-model download-state lookup, an exam lookup and a
 * degree-adding use case. create forwards to the constructor, and newInstance builds from resolved
 * values without member injection.
 */
package iq.alkafeel.uims.teacher.presentation.exams.degrees;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.GetByModelDownloadStateUseCase;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.AddQuestionDegreeUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalExamUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentQuestionUseCase;

import javax.inject.Provider;

public final class StudentQuestionViewModel_Factory implements Factory<StudentQuestionViewModel> {
  private final Provider<GetLocalStudentQuestionUseCase> getLocalStudentQuestionUseCaseProvider;

  /**
   * Resolved in get and passed as the second constructor argument. It is separate from the
   * SaveDownloadStateUseCase provider, which reaches the view model only through member injection.
   */
  private final Provider<GetByModelDownloadStateUseCase> getDownloadStateUseCaseProvider;

  private final Provider<GetLocalExamUseCase> getLocalExamUseCaseProvider;

  private final Provider<AddQuestionDegreeUseCase> addQuestionDegreeUseCaseProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Fills the last constructor argument, the SavedStateHandle.
   */
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public StudentQuestionViewModel_Factory(
      Provider<GetLocalStudentQuestionUseCase> getLocalStudentQuestionUseCaseProvider,
      Provider<GetByModelDownloadStateUseCase> getDownloadStateUseCaseProvider,
      Provider<GetLocalExamUseCase> getLocalExamUseCaseProvider,
      Provider<AddQuestionDegreeUseCase> addQuestionDegreeUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getLocalStudentQuestionUseCaseProvider = getLocalStudentQuestionUseCaseProvider;
    this.getDownloadStateUseCaseProvider = getDownloadStateUseCaseProvider;
    this.getLocalExamUseCaseProvider = getLocalExamUseCaseProvider;
    this.addQuestionDegreeUseCaseProvider = addQuestionDegreeUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public StudentQuestionViewModel get() {
    // Each call re-resolves all six providers. Arguments are positional and follow the
    // StudentQuestionViewModel constructor: question, download-state lookup, exam, degree,
    // application, state handle.
    StudentQuestionViewModel instance = newInstance(getLocalStudentQuestionUseCaseProvider.get(), getDownloadStateUseCaseProvider.get(), getLocalExamUseCaseProvider.get(), addQuestionDegreeUseCaseProvider.get(), applicationProvider.get(), stateHandleProvider.get());
    // Injection follows construction, so the save use case is not yet set while the constructor
    // runs.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  public static StudentQuestionViewModel_Factory create(
      Provider<GetLocalStudentQuestionUseCase> getLocalStudentQuestionUseCaseProvider,
      Provider<GetByModelDownloadStateUseCase> getDownloadStateUseCaseProvider,
      Provider<GetLocalExamUseCase> getLocalExamUseCaseProvider,
      Provider<AddQuestionDegreeUseCase> addQuestionDegreeUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new StudentQuestionViewModel_Factory(getLocalStudentQuestionUseCaseProvider, getDownloadStateUseCaseProvider, getLocalExamUseCaseProvider, addQuestionDegreeUseCaseProvider, applicationProvider, stateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Constructs the view model directly from resolved values with nothing member-injected. The save
   * download-state use case therefore stays unset on instances built only here.
   */
  public static StudentQuestionViewModel newInstance(
      GetLocalStudentQuestionUseCase getLocalStudentQuestionUseCase,
      GetByModelDownloadStateUseCase getDownloadStateUseCase,
      GetLocalExamUseCase getLocalExamUseCase, AddQuestionDegreeUseCase addQuestionDegreeUseCase,
      Application application, SavedStateHandle stateHandle) {
    return new StudentQuestionViewModel(getLocalStudentQuestionUseCase, getDownloadStateUseCase, getLocalExamUseCase, addQuestionDegreeUseCase, application, stateHandle);
  }
}
