/*
 * Builds ExtraDegreesViewModel objects for Dagger from six providers that are stored when the
 * factory is constructed. Each get call resolves five of those providers into constructor
 * arguments through newInstance. The sixth provider is handed over unresolved to
 * BaseViewModel_MembersInjector, which sets the download-state use case on the finished instance.
 * create is a static shortcut to the constructor, and newInstance builds the view model from ready
 * values without member injection.
 */
package iq.alkafeel.uims.teacher.presentation.exams.degrees;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.EditExamExtraDegreesUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentExtraDegreesUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentExtraDegreesUseCase;

import javax.inject.Provider;

public final class ExtraDegreesViewModel_Factory implements Factory<ExtraDegreesViewModel> {
  /**
   * Stored but not resolved until get runs, so building the factory touches none of the
   * dependencies.
   */
  private final Provider<GetRemoteStudentExtraDegreesUseCase> getRemoteStudentExtraDegreesUseCaseProvider;

  private final Provider<GetLocalStudentExtraDegreesUseCase> getLocalStudentExtraDegreesUseCaseProvider;

  private final Provider<EditExamExtraDegreesUseCase> editExamExtraDegreesUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Unlike the other five, this provider is never resolved here; it is passed as a Provider to the
   * members injector.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public ExtraDegreesViewModel_Factory(
      Provider<GetRemoteStudentExtraDegreesUseCase> getRemoteStudentExtraDegreesUseCaseProvider,
      Provider<GetLocalStudentExtraDegreesUseCase> getLocalStudentExtraDegreesUseCaseProvider,
      Provider<EditExamExtraDegreesUseCase> editExamExtraDegreesUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getRemoteStudentExtraDegreesUseCaseProvider = getRemoteStudentExtraDegreesUseCaseProvider;
    this.getLocalStudentExtraDegreesUseCaseProvider = getLocalStudentExtraDegreesUseCaseProvider;
    this.editExamExtraDegreesUseCaseProvider = editExamExtraDegreesUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public ExtraDegreesViewModel get() {
    // Every call asks each provider again. Arguments are positional and follow the
    // ExtraDegreesViewModel constructor: remote, local, edit, application, then saved state. This
    // line must change if that constructor changes.
    ExtraDegreesViewModel instance = newInstance(getRemoteStudentExtraDegreesUseCaseProvider.get(), getLocalStudentExtraDegreesUseCaseProvider.get(), editExamExtraDegreesUseCaseProvider.get(), applicationProvider.get(), savedStateHandleProvider.get());
    // Member injection needs an existing instance, so it can only run after construction. As a
    // result, the download-state use case is not yet set while the view model's constructor
    // executes.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  public static ExtraDegreesViewModel_Factory create(
      Provider<GetRemoteStudentExtraDegreesUseCase> getRemoteStudentExtraDegreesUseCaseProvider,
      Provider<GetLocalStudentExtraDegreesUseCase> getLocalStudentExtraDegreesUseCaseProvider,
      Provider<EditExamExtraDegreesUseCase> editExamExtraDegreesUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new ExtraDegreesViewModel_Factory(getRemoteStudentExtraDegreesUseCaseProvider, getLocalStudentExtraDegreesUseCaseProvider, editExamExtraDegreesUseCaseProvider, applicationProvider, savedStateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Builds the view model directly from resolved values with no member injection. An instance made
   * only through this method therefore lacks the injected download-state use case.
   */
  public static ExtraDegreesViewModel newInstance(
      GetRemoteStudentExtraDegreesUseCase getRemoteStudentExtraDegreesUseCase,
      GetLocalStudentExtraDegreesUseCase getLocalStudentExtraDegreesUseCase,
      EditExamExtraDegreesUseCase editExamExtraDegreesUseCase, Application application,
      SavedStateHandle savedStateHandle) {
    return new ExtraDegreesViewModel(getRemoteStudentExtraDegreesUseCase, getLocalStudentExtraDegreesUseCase, editExamExtraDegreesUseCase, application, savedStateHandle);
  }
}
