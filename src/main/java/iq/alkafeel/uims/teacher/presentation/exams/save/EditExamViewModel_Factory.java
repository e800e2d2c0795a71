/*
 * Builds EditExamViewModel objects for Dagger from five providers. Four of them supply constructor
 * arguments through newInstance. The SaveDownloadStateUseCase provider goes to
 * BaseViewModel_MembersInjector after the object exists. The static create and the public
 * constructor produce equivalent factories, and each get() call returns a new view model.
 */
package iq.alkafeel.uims.teacher.presentation.exams.save;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.EditExamUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalExamUseCase;

import javax.inject.Provider;

public final class EditExamViewModel_Factory implements Factory<EditExamViewModel> {
  private final Provider<GetLocalExamUseCase> getLocalExamUseCaseProvider;

  private final Provider<EditExamUseCase> editExamUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  /**
   * Used only by the post-construction injection step in get(), never by newInstance.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public EditExamViewModel_Factory(Provider<GetLocalExamUseCase> getLocalExamUseCaseProvider,
      Provider<EditExamUseCase> editExamUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getLocalExamUseCaseProvider = getLocalExamUseCaseProvider;
    this.editExamUseCaseProvider = editExamUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public EditExamViewModel get() {
    // The local exam and edit use cases come first, then the application and saved state handle,
    // matching newInstance's parameter order; each provider is asked once per call.
    EditExamViewModel instance = newInstance(getLocalExamUseCaseProvider.get(), editExamUseCaseProvider.get(), applicationProvider.get(), stateHandleProvider.get());
    // Must follow construction because it writes into the built instance; it receives the
    // provider, so when that provider is queried depends on the injector.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  public static EditExamViewModel_Factory create(
      Provider<GetLocalExamUseCase> getLocalExamUseCaseProvider,
      Provider<EditExamUseCase> editExamUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new EditExamViewModel_Factory(getLocalExamUseCaseProvider, editExamUseCaseProvider, applicationProvider, stateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * A view model built only through this method skips that injection step.
   */
  public static EditExamViewModel newInstance(GetLocalExamUseCase getLocalExamUseCase,
      EditExamUseCase editExamUseCase, Application application, SavedStateHandle stateHandle) {
    return new EditExamViewModel(getLocalExamUseCase, editExamUseCase, application, stateHandle);
  }
}
