/*
 * Builds AlertsViewModel for Dagger in two steps. First, the three constructor dependencies are
 * taken from their providers and passed to the constructor. Then BaseViewModel's
 * SaveDownloadStateUseCase member is injected. That member is therefore not yet set while the
 * constructor and its initializers run.
 */
package iq.alkafeel.uims.core.presentation.alerts;

import android.app.Application;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.alerts.GetLocalAlertsUseCase;
import iq.alkafeel.uims.domain.usecase.alerts.GetRemoteAlertsUseCase;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;

import javax.inject.Provider;

public final class AlertsViewModel_Factory implements Factory<AlertsViewModel> {
  /**
   * These are providers, not values: each get() asks them again, so dependencies are resolved for
   * each built view model under their own scopes.
   */
  private final Provider<GetRemoteAlertsUseCase> getRemoteAlertsUseCaseProvider;

  private final Provider<GetLocalAlertsUseCase> getLocalAlertsUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public AlertsViewModel_Factory(Provider<GetRemoteAlertsUseCase> getRemoteAlertsUseCaseProvider,
      Provider<GetLocalAlertsUseCase> getLocalAlertsUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getRemoteAlertsUseCaseProvider = getRemoteAlertsUseCaseProvider;
    this.getLocalAlertsUseCaseProvider = getLocalAlertsUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public AlertsViewModel get() {
    AlertsViewModel instance = newInstance(getRemoteAlertsUseCaseProvider.get(), getLocalAlertsUseCaseProvider.get(), applicationProvider.get());
    // Passes the provider itself, not a resolved use case, to the member injector.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * create() only wraps the four providers; nothing is resolved until get().
   */
  public static AlertsViewModel_Factory create(Provider<GetRemoteAlertsUseCase> getRemoteAlertsUseCaseProvider,
      Provider<GetLocalAlertsUseCase> getLocalAlertsUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new AlertsViewModel_Factory(getRemoteAlertsUseCaseProvider, getLocalAlertsUseCaseProvider, applicationProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Builds with constructor arguments only, so callers of newInstance skip the member injection
   * that get() adds.
   */
  public static AlertsViewModel newInstance(GetRemoteAlertsUseCase getRemoteAlertsUseCase, GetLocalAlertsUseCase getLocalAlertsUseCase, Application application) {
    return new AlertsViewModel(getRemoteAlertsUseCase, getLocalAlertsUseCase, application);
  }
}
