/*
 * Builds AddQuestionViewModel objects for Dagger from eight providers. In get(), seven of them
 * feed the view model's constructor through newInstance, including GetByModelDownloadStateUseCase
 * and UploadUseCase. SaveDownloadStateUseCase is handed separately to
 * BaseViewModel_MembersInjector once the object exists. The static create forwards its arguments
 * unchanged to the constructor, so both paths give the same kind of factory. Every get() call
 * builds a new view model, while the providers are stored once and never replaced.
 */
package iq.alkafeel.uims.teacher.presentation.exams.save;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.domain.usecase.UploadUseCase;
import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.GetByModelDownloadStateUseCase;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.AddQuestionUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalExamUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalQuestionUseCase;

import javax.inject.Provider;

public final class AddQuestionViewModel_Factory implements Factory<AddQuestionViewModel> {
  private final Provider<GetLocalQuestionUseCase> getLocalQuestionUseCaseProvider;

  private final Provider<GetLocalExamUseCase> getLocalExamUseCaseProvider;

  private final Provider<AddQuestionUseCase> addQuestionUseCaseProvider;

  /**
   * Supplies the GetByModelDownloadStateUseCase constructor argument; it is a separate type from
   * the SaveDownloadStateUseCase given through members injection.
   */
  private final Provider<GetByModelDownloadStateUseCase> getDownloadStateUseCaseProvider;

  private final Provider<UploadUseCase> uploadUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  /**
   * Kept apart from the other seven because its value is set after construction rather than passed
   * to the constructor.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public AddQuestionViewModel_Factory(
      Provider<GetLocalQuestionUseCase> getLocalQuestionUseCaseProvider,
      Provider<GetLocalExamUseCase> getLocalExamUseCaseProvider,
      Provider<AddQuestionUseCase> addQuestionUseCaseProvider,
      Provider<GetByModelDownloadStateUseCase> getDownloadStateUseCaseProvider,
      Provider<UploadUseCase> uploadUseCaseProvider, Provider<Application> applicationProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getLocalQuestionUseCaseProvider = getLocalQuestionUseCaseProvider;
    this.getLocalExamUseCaseProvider = getLocalExamUseCaseProvider;
    this.addQuestionUseCaseProvider = addQuestionUseCaseProvider;
    this.getDownloadStateUseCaseProvider = getDownloadStateUseCaseProvider;
    this.uploadUseCaseProvider = uploadUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public AddQuestionViewModel get() {
    // One value is drawn from each of the seven constructor-argument providers, once per call and
    // in the same order as newInstance's parameters.
    AddQuestionViewModel instance = newInstance(getLocalQuestionUseCaseProvider.get(), getLocalExamUseCaseProvider.get(), addQuestionUseCaseProvider.get(), getDownloadStateUseCaseProvider.get(), uploadUseCaseProvider.get(), applicationProvider.get(), stateHandleProvider.get());
    // Runs after the constructor has returned, so the constructor cannot see this dependency; the
    // provider is passed rather than a value, which leaves its querying to the injector.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  public static AddQuestionViewModel_Factory create(
      Provider<GetLocalQuestionUseCase> getLocalQuestionUseCaseProvider,
      Provider<GetLocalExamUseCase> getLocalExamUseCaseProvider,
      Provider<AddQuestionUseCase> addQuestionUseCaseProvider,
      Provider<GetByModelDownloadStateUseCase> getDownloadStateUseCaseProvider,
      Provider<UploadUseCase> uploadUseCaseProvider, Provider<Application> applicationProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new AddQuestionViewModel_Factory(getLocalQuestionUseCaseProvider, getLocalExamUseCaseProvider, addQuestionUseCaseProvider, getDownloadStateUseCaseProvider, uploadUseCaseProvider, applicationProvider, stateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * A view model made only through this method lacks the SaveDownloadStateUseCase member that
   * get() injects.
   */
  public static AddQuestionViewModel newInstance(GetLocalQuestionUseCase getLocalQuestionUseCase,
      GetLocalExamUseCase getLocalExamUseCase, AddQuestionUseCase addQuestionUseCase,
      GetByModelDownloadStateUseCase getDownloadStateUseCase, UploadUseCase uploadUseCase,
      Application application, SavedStateHandle stateHandle) {
    return new AddQuestionViewModel(getLocalQuestionUseCase, getLocalExamUseCase, addQuestionUseCase, getDownloadStateUseCase, uploadUseCase, application, stateHandle);
  }
}
