/*
 * Creates NewsPreviewViewModel objects for Dagger from five stored providers. get() resolves the
 * local and remote single-news use cases, the Application and the SavedStateHandle, in that order,
 * and passes them to the constructor. It then gives the SaveDownloadStateUseCase provider to
 * BaseViewModel_MembersInjector. newInstance performs only the constructor step.
 */
package iq.alkafeel.uims.core.presentation.news;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.domain.usecase.GetSingleLocalNewsUseCase;
import iq.alkafeel.uims.core.domain.usecase.GetSingleNewsUseCase;
import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;

import javax.inject.Provider;

/**
 * Dagger Factory; no instance is cached, so each get() builds a separate view model.
 */
public final class NewsPreviewViewModel_Factory implements Factory<NewsPreviewViewModel> {
  private final Provider<GetSingleLocalNewsUseCase> getSingleLocalNewsUseCaseProvider;

  private final Provider<GetSingleNewsUseCase> getSingleNewsUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  /**
   * Not a constructor argument; get() uses it only for member injection after construction.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  /**
   * Plain field assignment with no null checks; a null provider surfaces as a NullPointerException
   * in get().
   */
  public NewsPreviewViewModel_Factory(
      Provider<GetSingleLocalNewsUseCase> getSingleLocalNewsUseCaseProvider,
      Provider<GetSingleNewsUseCase> getSingleNewsUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getSingleLocalNewsUseCaseProvider = getSingleLocalNewsUseCaseProvider;
    this.getSingleNewsUseCaseProvider = getSingleNewsUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public NewsPreviewViewModel get() {
    // Providers are queried left to right, so a failure in the third (application) happens after
    // both news use cases have been requested.
    NewsPreviewViewModel instance = newInstance(getSingleLocalNewsUseCaseProvider.get(), getSingleNewsUseCaseProvider.get(), applicationProvider.get(), stateHandleProvider.get());
    // Comes after construction, so the save-download-state dependency is not available inside the
    // NewsPreviewViewModel constructor; the provider is passed rather than its value.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  public static NewsPreviewViewModel_Factory create(
      Provider<GetSingleLocalNewsUseCase> getSingleLocalNewsUseCaseProvider,
      Provider<GetSingleNewsUseCase> getSingleNewsUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    // Static shortcut for the constructor with identical parameter order.
    return new NewsPreviewViewModel_Factory(getSingleLocalNewsUseCaseProvider, getSingleNewsUseCaseProvider, applicationProvider, stateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Skips the member injection that get() performs, so only the four constructor dependencies are
   * set.
   */
  public static NewsPreviewViewModel newInstance(
      GetSingleLocalNewsUseCase getSingleLocalNewsUseCase,
      GetSingleNewsUseCase getSingleNewsUseCase, Application application,
      SavedStateHandle stateHandle) {
    return new NewsPreviewViewModel(getSingleLocalNewsUseCase, getSingleNewsUseCase, application, stateHandle);
  }
}
