/*
 * Builds ExamQuestionsViewModel instances for Dagger from six providers. Five feed the view-model
 * constructor, and the sixth, for SaveDownloadStateUseCase, goes to BaseViewModel_MembersInjector
 * once the object exists. The static create method assembles a factory from providers; get
 * resolves the constructor providers, constructs the view model and then runs member injection;
 * newInstance is the bare constructor call. Providers are stored rather than their values, so each
 * get call asks the five constructor providers again, and whether that yields fresh or shared
 * objects depends on how those providers are bound.
 */
package iq.alkafeel.uims.teacher.presentation.exams;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.DeleteQuestionUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalExamUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteQuestionsUseCase;

import javax.inject.Provider;

public final class ExamQuestionsViewModel_Factory implements Factory<ExamQuestionsViewModel> {
  private final Provider<GetRemoteQuestionsUseCase> getRemoteQuestionsUseCaseProvider;

  private final Provider<GetLocalExamUseCase> getLocalExamUseCaseProvider;

  private final Provider<DeleteQuestionUseCase> deleteQuestionUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Kept apart from the other providers because this dependency reaches the view model by member
   * injection after construction, not through its constructor.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public ExamQuestionsViewModel_Factory(
      Provider<GetRemoteQuestionsUseCase> getRemoteQuestionsUseCaseProvider,
      Provider<GetLocalExamUseCase> getLocalExamUseCaseProvider,
      Provider<DeleteQuestionUseCase> deleteQuestionUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getRemoteQuestionsUseCaseProvider = getRemoteQuestionsUseCaseProvider;
    this.getLocalExamUseCaseProvider = getLocalExamUseCaseProvider;
    this.deleteQuestionUseCaseProvider = deleteQuestionUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  /**
   * Arguments are resolved left to right in constructor-parameter order, and construction must
   * finish before member injection can touch the instance, so the two steps cannot swap.
   */
  @Override
  public ExamQuestionsViewModel get() {
    ExamQuestionsViewModel instance = newInstance(getRemoteQuestionsUseCaseProvider.get(), getLocalExamUseCaseProvider.get(), deleteQuestionUseCaseProvider.get(), applicationProvider.get(), savedStateHandleProvider.get());
    // The provider itself, not a resolved use case, is handed to the injector.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * Static route to the same factory the public constructor builds, taking the providers in
   * identical order.
   */
  public static ExamQuestionsViewModel_Factory create(
      Provider<GetRemoteQuestionsUseCase> getRemoteQuestionsUseCaseProvider,
      Provider<GetLocalExamUseCase> getLocalExamUseCaseProvider,
      Provider<DeleteQuestionUseCase> deleteQuestionUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new ExamQuestionsViewModel_Factory(getRemoteQuestionsUseCaseProvider, getLocalExamUseCaseProvider, deleteQuestionUseCaseProvider, applicationProvider, savedStateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Constructor only: code that calls this directly skips the SaveDownloadStateUseCase injection
   * that get performs. Its parameter order mirrors the view model's constructor, so a dependency
   * change must be made here, in get and in create together.
   */
  public static ExamQuestionsViewModel newInstance(
      GetRemoteQuestionsUseCase getRemoteQuestionsUseCase,
      GetLocalExamUseCase getLocalExamUseCase, DeleteQuestionUseCase deleteQuestionUseCase,
      Application application, SavedStateHandle savedStateHandle) {
    return new ExamQuestionsViewModel(getRemoteQuestionsUseCase, getLocalExamUseCase, deleteQuestionUseCase, application, savedStateHandle);
  }
}
