/*
 * Builds QuestionPreviewViewModel for Dagger from ten providers. The constructor and create only
 * store the providers, so nothing is created until get runs, and each get asks every provider
 * anew. get pulls nine of them to call the view model constructor through newInstance, then hands
 * the tenth, the SaveDownloadStateUseCase provider, to BaseViewModel_MembersInjector, which sets
 * that dependency on the new instance. The order of values passed in get must follow the view
 * model constructor's parameter order.
 */
package iq.alkafeel.uims.student.presentation.exams;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.domain.usecase.UploadUseCase;
import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.model.Account;
import iq.alkafeel.uims.domain.usecase.downloads.GetByModelDownloadStateUseCase;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.student.domain.usecase.exams.GetLocalExamUseCase;
import iq.alkafeel.uims.student.domain.usecase.exams.GetLocalQuestionUseCase;
import iq.alkafeel.uims.student.domain.usecase.exams.SaveExamQuestionAnswerUseCase;
import iq.alkafeel.uims.student.domain.usecase.exams.SaveLocalExamQuestionAnswerUseCase;

import javax.inject.Provider;

public final class QuestionPreviewViewModel_Factory implements Factory<QuestionPreviewViewModel> {
  /**
   * Each provider field feeds one view model constructor parameter, in the same order, except
   * saveDownloadStateUseCaseProvider.
   */
  private final Provider<GetLocalQuestionUseCase> getLocalQuestionUseCaseProvider;

  private final Provider<GetLocalExamUseCase> getLocalExamUseCaseProvider;

  private final Provider<SaveExamQuestionAnswerUseCase> saveExamQuestionAnswerUseCaseProvider;

  private final Provider<SaveLocalExamQuestionAnswerUseCase> saveLocalExamQuestionAnswerUseCaseProvider;

  private final Provider<GetByModelDownloadStateUseCase> getDownloadStateUseCaseProvider;

  private final Provider<UploadUseCase> uploadUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<Account> accountProvider;

  /**
   * Not a constructor dependency: get uses it only for member injection after the view model
   * exists.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no use case.
   */
  public QuestionPreviewViewModel_Factory(Provider<GetLocalQuestionUseCase> getLocalQuestionUseCaseProvider,
      Provider<GetLocalExamUseCase> getLocalExamUseCaseProvider,
      Provider<SaveExamQuestionAnswerUseCase> saveExamQuestionAnswerUseCaseProvider,
      Provider<SaveLocalExamQuestionAnswerUseCase> saveLocalExamQuestionAnswerUseCaseProvider,
      Provider<GetByModelDownloadStateUseCase> getDownloadStateUseCaseProvider,
      Provider<UploadUseCase> uploadUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<Account> accountProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getLocalQuestionUseCaseProvider = getLocalQuestionUseCaseProvider;
    this.getLocalExamUseCaseProvider = getLocalExamUseCaseProvider;
    this.saveExamQuestionAnswerUseCaseProvider = saveExamQuestionAnswerUseCaseProvider;
    this.saveLocalExamQuestionAnswerUseCaseProvider = saveLocalExamQuestionAnswerUseCaseProvider;
    this.getDownloadStateUseCaseProvider = getDownloadStateUseCaseProvider;
    this.uploadUseCaseProvider = uploadUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.accountProvider = accountProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public QuestionPreviewViewModel get() {
    // The nine argument types all differ, so passing the provider values in the wrong order fails
    // to compile instead of handing the view model a wrong object.
    QuestionPreviewViewModel instance = newInstance(getLocalQuestionUseCaseProvider.get(), getLocalExamUseCaseProvider.get(), saveExamQuestionAnswerUseCaseProvider.get(), saveLocalExamQuestionAnswerUseCaseProvider.get(), getDownloadStateUseCaseProvider.get(), uploadUseCaseProvider.get(), applicationProvider.get(), stateHandleProvider.get(), accountProvider.get());
    // Runs after construction, so the view model's constructor and init blocks cannot yet use this
    // dependency; the provider itself is passed rather than an instance from it.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * Same result as the constructor; it lets callers get a factory without calling new.
   */
  public static QuestionPreviewViewModel_Factory create(Provider<GetLocalQuestionUseCase> getLocalQuestionUseCaseProvider,
      Provider<GetLocalExamUseCase> getLocalExamUseCaseProvider,
      Provider<SaveExamQuestionAnswerUseCase> saveExamQuestionAnswerUseCaseProvider,
      Provider<SaveLocalExamQuestionAnswerUseCase> saveLocalExamQuestionAnswerUseCaseProvider,
      Provider<GetByModelDownloadStateUseCase> getDownloadStateUseCaseProvider,
      Provider<UploadUseCase> uploadUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<Account> accountProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new QuestionPreviewViewModel_Factory(getLocalQuestionUseCaseProvider, getLocalExamUseCaseProvider, saveExamQuestionAnswerUseCaseProvider, saveLocalExamQuestionAnswerUseCaseProvider, getDownloadStateUseCaseProvider, uploadUseCaseProvider, applicationProvider, stateHandleProvider, accountProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Constructs the view model without member injection, so an instance made only here lacks the
   * SaveDownloadStateUseCase that get sets.
   */
  public static QuestionPreviewViewModel newInstance(GetLocalQuestionUseCase getLocalQuestionUseCase,
      GetLocalExamUseCase getLocalExamUseCase,
      SaveExamQuestionAnswerUseCase saveExamQuestionAnswerUseCase,
      SaveLocalExamQuestionAnswerUseCase saveLocalExamQuestionAnswerUseCase,
      GetByModelDownloadStateUseCase getDownloadStateUseCase,
      UploadUseCase uploadUseCase,
      Application application,
      SavedStateHandle stateHandle,
      Account account) {
    return new QuestionPreviewViewModel(getLocalQuestionUseCase, getLocalExamUseCase, saveExamQuestionAnswerUseCase, saveLocalExamQuestionAnswerUseCase, getDownloadStateUseCase, uploadUseCase, application, stateHandle, account);
  }
}
