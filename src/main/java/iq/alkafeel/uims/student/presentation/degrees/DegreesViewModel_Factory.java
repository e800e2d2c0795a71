/*
 * Builds DegreesViewModel objects on request by implementing the Dagger Factory interface over one
 * Provider per dependency. The constructor, or the static create with the same arguments, stores
 * six providers. Each get call resolves five of them, passes the values to newInstance in
 * constructor order, and then hands the sixth provider, for SaveDownloadStateUseCase, to
 * BaseViewModel_MembersInjector for the finished object. No instance is cached, so every get call
 * yields a new view model.
 */
package iq.alkafeel.uims.student.presentation.degrees;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.SaveModelSeenUseCase;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.student.domain.usecase.degrees.GetLocalDegreesUseCase;
import iq.alkafeel.uims.student.domain.usecase.degrees.GetRemoteDegreesUseCase;

import javax.inject.Provider;

public final class DegreesViewModel_Factory implements Factory<DegreesViewModel> {
  /**
   * Providers are stored rather than resolved values, so each get call asks them again; whether a
   * repeat call returns the same object depends on how each provider was bound.
   */
  private final Provider<GetRemoteDegreesUseCase> getRemoteDegreesUseCaseProvider;

  private final Provider<GetLocalDegreesUseCase> getLocalDegreesUseCaseProvider;

  private final Provider<SaveModelSeenUseCase> saveModelSeenUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  /**
   * Unlike the other five, this provider never reaches the view model constructor and is only used
   * for member injection in get.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public DegreesViewModel_Factory(
      Provider<GetRemoteDegreesUseCase> getRemoteDegreesUseCaseProvider,
      Provider<GetLocalDegreesUseCase> getLocalDegreesUseCaseProvider,
      Provider<SaveModelSeenUseCase> saveModelSeenUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getRemoteDegreesUseCaseProvider = getRemoteDegreesUseCaseProvider;
    this.getLocalDegreesUseCaseProvider = getLocalDegreesUseCaseProvider;
    this.saveModelSeenUseCaseProvider = saveModelSeenUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public DegreesViewModel get() {
    // Resolves the five constructor dependencies left to right in the parameter order of
    // newInstance and builds the object.
    DegreesViewModel instance = newInstance(getRemoteDegreesUseCaseProvider.get(), getLocalDegreesUseCaseProvider.get(), saveModelSeenUseCaseProvider.get(), applicationProvider.get(), stateHandleProvider.get());
    // Runs only after the constructor has returned, so code inside the DegreesViewModel
    // constructor cannot rely on the download-state member; the provider itself is passed, not a
    // value taken from it.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static DegreesViewModel_Factory create(
      Provider<GetRemoteDegreesUseCase> getRemoteDegreesUseCaseProvider,
      Provider<GetLocalDegreesUseCase> getLocalDegreesUseCaseProvider,
      Provider<SaveModelSeenUseCase> saveModelSeenUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new DegreesViewModel_Factory(getRemoteDegreesUseCaseProvider, getLocalDegreesUseCaseProvider, saveModelSeenUseCaseProvider, applicationProvider, stateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved values and does not call
   * BaseViewModel_MembersInjector, so a caller using only this method gets no download-state
   * injection from this class.
   */
  public static DegreesViewModel newInstance(GetRemoteDegreesUseCase getRemoteDegreesUseCase,
      GetLocalDegreesUseCase getLocalDegreesUseCase, SaveModelSeenUseCase saveModelSeenUseCase,
      Application application, SavedStateHandle stateHandle) {
    return new DegreesViewModel(getRemoteDegreesUseCase, getLocalDegreesUseCase, saveModelSeenUseCase, application, stateHandle);
  }
}
