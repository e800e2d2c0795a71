/*
 * Creates NewsViewModel objects for Dagger from five stored providers. Each get() resolves the
 * remote and local news-list use cases, the Application and the SavedStateHandle, in that order,
 * into a new NewsViewModel. It then passes the SaveDownloadStateUseCase provider to
 * BaseViewModel_MembersInjector. newInstance covers only the constructor step.
 */
package iq.alkafeel.uims.core.presentation.news;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.domain.usecase.GetLocalListNewsUseCase;
import iq.alkafeel.uims.core.domain.usecase.GetRemoteNewsListUseCase;
import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;

import javax.inject.Provider;

/**
 * Dagger Factory; every get() returns a newly constructed view model.
 */
public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  /**
   * Holds a GetRemoteNewsListUseCase provider; it is the first constructor argument of
   * NewsViewModel.
   */
  private final Provider<GetRemoteNewsListUseCase> getRemoteNewsUseCaseProvider;

  private final Provider<GetLocalListNewsUseCase> getLocalNewsUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  /**
   * Used only by get() for member injection after construction, never passed to the constructor.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  /**
   * Assigns the providers without checks; a null one is detected only when get() calls it.
   */
  public NewsViewModel_Factory(Provider<GetRemoteNewsListUseCase> getRemoteNewsUseCaseProvider,
      Provider<GetLocalListNewsUseCase> getLocalNewsUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getRemoteNewsUseCaseProvider = getRemoteNewsUseCaseProvider;
    this.getLocalNewsUseCaseProvider = getLocalNewsUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public NewsViewModel get() {
    // Arguments are evaluated left to right, so the remote use case is requested before the local
    // one and before the Application and SavedStateHandle.
    NewsViewModel instance = newInstance(getRemoteNewsUseCaseProvider.get(), getLocalNewsUseCaseProvider.get(), applicationProvider.get(), stateHandleProvider.get());
    // Runs after the constructor returns, so NewsViewModel's constructor cannot use the
    // save-download-state dependency; the provider itself is handed over.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  public static NewsViewModel_Factory create(
      Provider<GetRemoteNewsListUseCase> getRemoteNewsUseCaseProvider,
      Provider<GetLocalListNewsUseCase> getLocalNewsUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    // Static equivalent of the constructor, keeping the same provider order.
    return new NewsViewModel_Factory(getRemoteNewsUseCaseProvider, getLocalNewsUseCaseProvider, applicationProvider, stateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Constructs from resolved values only and omits the member injection that get() adds.
   */
  public static NewsViewModel newInstance(GetRemoteNewsListUseCase getRemoteNewsUseCase,
      GetLocalListNewsUseCase getLocalNewsUseCase, Application application,
      SavedStateHandle stateHandle) {
    return new NewsViewModel(getRemoteNewsUseCase, getLocalNewsUseCase, application, stateHandle);
  }
}
