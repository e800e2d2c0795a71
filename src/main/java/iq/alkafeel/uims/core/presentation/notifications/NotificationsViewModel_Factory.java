/*
 * Dagger factory that builds NotificationsViewModel in two steps. The constructor receives the
 * remote and local notification use cases, the Application and the SavedStateHandle. Then
 * BaseViewModel_MembersInjector sets the SaveDownloadStateUseCase member. Providers are kept
 * unresolved and read on every get, so each call yields a new view model.
 */
package iq.alkafeel.uims.core.presentation.notifications;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.domain.usecase.notifications.GetLocalNotificationsUseCase;
import iq.alkafeel.uims.domain.usecase.notifications.GetRemoteNotificationsUseCase;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  /**
   * Each provider is queried only inside get, never at construction.
   */
  private final Provider<GetRemoteNotificationsUseCase> getRemoteNotificationsUseCaseProvider;

  private final Provider<GetLocalNotificationsUseCase> getLocalNotificationsUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  /**
   * Used for member injection after construction rather than as a constructor argument.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public NotificationsViewModel_Factory(Provider<GetRemoteNotificationsUseCase> getRemoteNotificationsUseCaseProvider,
      Provider<GetLocalNotificationsUseCase> getLocalNotificationsUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getRemoteNotificationsUseCaseProvider = getRemoteNotificationsUseCaseProvider;
    this.getLocalNotificationsUseCaseProvider = getLocalNotificationsUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Construction happens before member injection, so the view model's constructor and init
    // blocks run before SaveDownloadStateUseCase is set.
    NotificationsViewModel instance = newInstance(getRemoteNotificationsUseCaseProvider.get(), getLocalNotificationsUseCaseProvider.get(), applicationProvider.get(), stateHandleProvider.get());
    // Receives the provider object itself rather than a value resolved here.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. It stores the five providers as given.
   */
  public static NotificationsViewModel_Factory create(Provider<GetRemoteNotificationsUseCase> getRemoteNotificationsUseCaseProvider,
      Provider<GetLocalNotificationsUseCase> getLocalNotificationsUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new NotificationsViewModel_Factory(getRemoteNotificationsUseCaseProvider, getLocalNotificationsUseCaseProvider, applicationProvider, stateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Calls the constructor alone, so a view model built here has no SaveDownloadStateUseCase set
   * unless the caller injects it.
   */
  public static NotificationsViewModel newInstance(GetRemoteNotificationsUseCase getRemoteNotificationsUseCase, GetLocalNotificationsUseCase getLocalNotificationsUseCase, Application application, SavedStateHandle stateHandle) {
    return new NotificationsViewModel(getRemoteNotificationsUseCase, getLocalNotificationsUseCase, application, stateHandle);
  }
}
