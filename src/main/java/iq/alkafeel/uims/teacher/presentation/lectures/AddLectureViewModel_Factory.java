/*
 * Builds AddLectureViewModel instances for Dagger. Each get() resolves four of the five stored
 * providers into constructor arguments. It then hands the fifth, the SaveDownloadStateUseCase
 * provider, to BaseViewModel_MembersInjector so the base view model's member is set after
 * construction.
 */
package iq.alkafeel.uims.teacher.presentation.lectures;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.domain.usecase.UploadUseCase;
import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.lectures.AddLectureUseCase;

import javax.inject.Provider;

public final class AddLectureViewModel_Factory implements Factory<AddLectureViewModel> {
  /**
   * Providers are stored unresolved, so creating the factory requests no use cases; nothing is
   * fetched from them until get() runs.
   */
  private final Provider<UploadUseCase> uploadUseCaseProvider;

  private final Provider<AddLectureUseCase> addLectureUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public AddLectureViewModel_Factory(Provider<UploadUseCase> uploadUseCaseProvider,
      Provider<AddLectureUseCase> addLectureUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.uploadUseCaseProvider = uploadUseCaseProvider;
    this.addLectureUseCaseProvider = addLectureUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  /**
   * Construction comes first and member injection second, because the injector needs the finished
   * instance to write into. The save-download provider is passed as the provider object itself,
   * not as a resolved value.
   */
  @Override
  public AddLectureViewModel get() {
    AddLectureViewModel instance = newInstance(uploadUseCaseProvider.get(), addLectureUseCaseProvider.get(), applicationProvider.get(), stateHandleProvider.get());
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the five providers in the same order and
   * forwarding them unchanged.
   */
  public static AddLectureViewModel_Factory create(Provider<UploadUseCase> uploadUseCaseProvider,
      Provider<AddLectureUseCase> addLectureUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new AddLectureViewModel_Factory(uploadUseCaseProvider, addLectureUseCaseProvider, applicationProvider, stateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Calls the four-argument constructor only, so it skips the SaveDownloadStateUseCase member
   * injection that get() adds.
   */
  public static AddLectureViewModel newInstance(UploadUseCase uploadUseCase,
      AddLectureUseCase addLectureUseCase, Application application, SavedStateHandle stateHandle) {
    return new AddLectureViewModel(uploadUseCase, addLectureUseCase, application, stateHandle);
  }
}
