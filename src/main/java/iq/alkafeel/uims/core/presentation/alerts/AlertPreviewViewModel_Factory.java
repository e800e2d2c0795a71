/*
 * Builds an AlertPreviewViewModel in two steps. get() first fetches the alert-lookup use case, the
 * seen-marking use case, the Application and the SavedStateHandle, and passes them to the
 * constructor through newInstance. It then sets the download-state use case on the new object
 * through BaseViewModel_MembersInjector. Because of this order, constructor code runs before that
 * member is set. create builds the factory from the five providers.
 */
package iq.alkafeel.uims.core.presentation.alerts;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.SaveGuidSeenUseCase;
import iq.alkafeel.uims.domain.usecase.alerts.GetLocalSingleAlertUseCase;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;

import javax.inject.Provider;

public final class AlertPreviewViewModel_Factory implements Factory<AlertPreviewViewModel> {
  private final Provider<GetLocalSingleAlertUseCase> getLocalSingleAlertUseCaseProvider;

  private final Provider<SaveGuidSeenUseCase> saveSeenUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  /**
   * Not a constructor argument; it is used only for the member injection step in get().
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public AlertPreviewViewModel_Factory(
      Provider<GetLocalSingleAlertUseCase> getLocalSingleAlertUseCaseProvider,
      Provider<SaveGuidSeenUseCase> saveSeenUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getLocalSingleAlertUseCaseProvider = getLocalSingleAlertUseCaseProvider;
    this.saveSeenUseCaseProvider = saveSeenUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public AlertPreviewViewModel get() {
    // Each call reads all four providers anew, so a new view model is constructed every time get()
    // runs.
    AlertPreviewViewModel instance = newInstance(getLocalSingleAlertUseCaseProvider.get(), saveSeenUseCaseProvider.get(), applicationProvider.get(), stateHandleProvider.get());
    // Hands over the provider object itself, not a fetched value, unlike the four constructor
    // arguments above.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  public static AlertPreviewViewModel_Factory create(
      Provider<GetLocalSingleAlertUseCase> getLocalSingleAlertUseCaseProvider,
      Provider<SaveGuidSeenUseCase> saveSeenUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new AlertPreviewViewModel_Factory(getLocalSingleAlertUseCaseProvider, saveSeenUseCaseProvider, applicationProvider, stateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Only runs the constructor and leaves the download-state member unset. Within this class, only
   * get() adds that member.
   */
  public static AlertPreviewViewModel newInstance(
      GetLocalSingleAlertUseCase getLocalSingleAlertUseCase, SaveGuidSeenUseCase saveSeenUseCase,
      Application application, SavedStateHandle stateHandle) {
    return new AlertPreviewViewModel(getLocalSingleAlertUseCase, saveSeenUseCase, application, stateHandle);
  }
}
