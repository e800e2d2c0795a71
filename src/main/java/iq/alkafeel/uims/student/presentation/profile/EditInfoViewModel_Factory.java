/*
 * Builds EditInfoViewModel instances for Dagger. The constructor stores one Provider per
 * dependency. get() resolves three of them, calls the view model's constructor, and then passes
 * the download-state provider to BaseViewModel_MembersInjector, which fills that member
 * afterwards. create() builds the factory, and newInstance() builds a view model without member
 * injection.
 */
package iq.alkafeel.uims.student.presentation.profile;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.student.domain.usecase.EditStudentBasicInfoUseCase;

import javax.inject.Provider;

public final class EditInfoViewModel_Factory implements Factory<EditInfoViewModel> {
  private final Provider<EditStudentBasicInfoUseCase> editStudentBasicInfoUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public EditInfoViewModel_Factory(Provider<EditStudentBasicInfoUseCase> editStudentBasicInfoUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.editStudentBasicInfoUseCaseProvider = editStudentBasicInfoUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public EditInfoViewModel get() {
    // Argument order must follow EditInfoViewModel's constructor. The SavedStateHandle comes from
    // its provider like any other dependency.
    EditInfoViewModel instance = newInstance(editStudentBasicInfoUseCaseProvider.get(), applicationProvider.get(), stateHandleProvider.get());
    // The provider itself is passed, so the download-state use case is not resolved by this
    // method.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  public static EditInfoViewModel_Factory create(Provider<EditStudentBasicInfoUseCase> editStudentBasicInfoUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new EditInfoViewModel_Factory(editStudentBasicInfoUseCaseProvider, applicationProvider, stateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * A view model from here gets no download-state use case from this factory, unlike one from
   * get().
   */
  public static EditInfoViewModel newInstance(EditStudentBasicInfoUseCase editStudentBasicInfoUseCase,
      Application application,
      SavedStateHandle stateHandle) {
    return new EditInfoViewModel(editStudentBasicInfoUseCase, application, stateHandle);
  }
}
