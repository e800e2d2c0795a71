/*
 * Creates DashboardViewModel instances for Dagger. Four dependencies go through the constructor:
 * the Application, the dashboard-items use case, the remote news-list use case and the
 * seen-marking use case. A fifth dependency, the SaveDownloadStateUseCase, is set afterwards
 * through BaseViewModel's member injector. get() performs both steps in that order and returns the
 * finished view model. newInstance performs only the constructor step.
 */
package iq.alkafeel.uims.student.presentation.dashboard;

import android.app.Application;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.domain.usecase.GetRemoteNewsListUseCase;
import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.SaveGuidSeenUseCase;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.student.domain.usecase.GetDashboardItemsUseCase;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetDashboardItemsUseCase> getDashboardItemsUseCaseProvider;

  private final Provider<GetRemoteNewsListUseCase> getRemoteNewsListUseCaseProvider;

  /**
   * The name says saveSeen, but the provider delivers a SaveGuidSeenUseCase, which is the type
   * newInstance expects.
   */
  private final Provider<SaveGuidSeenUseCase> saveSeenUseCaseProvider;

  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public DashboardViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetDashboardItemsUseCase> getDashboardItemsUseCaseProvider,
      Provider<GetRemoteNewsListUseCase> getRemoteNewsListUseCaseProvider,
      Provider<SaveGuidSeenUseCase> saveSeenUseCaseProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getDashboardItemsUseCaseProvider = getDashboardItemsUseCaseProvider;
    this.getRemoteNewsListUseCaseProvider = getRemoteNewsListUseCaseProvider;
    this.saveSeenUseCaseProvider = saveSeenUseCaseProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Four providers are resolved here, in constructor parameter order. The fifth is deliberately
    // not resolved, because it goes through member injection instead.
    DashboardViewModel instance = newInstance(applicationProvider.get(), getDashboardItemsUseCaseProvider.get(), getRemoteNewsListUseCaseProvider.get(), saveSeenUseCaseProvider.get());
    // The provider is passed unresolved and only after construction has finished, so the
    // DashboardViewModel constructor cannot see this dependency.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  public static DashboardViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetDashboardItemsUseCase> getDashboardItemsUseCaseProvider,
      Provider<GetRemoteNewsListUseCase> getRemoteNewsListUseCaseProvider,
      Provider<SaveGuidSeenUseCase> saveSeenUseCaseProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new DashboardViewModel_Factory(applicationProvider, getDashboardItemsUseCaseProvider, getRemoteNewsListUseCaseProvider, saveSeenUseCaseProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * This does constructor injection only. Callers that bypass get() must supply the download-state
   * use case by other means.
   */
  public static DashboardViewModel newInstance(Application application,
      GetDashboardItemsUseCase getDashboardItemsUseCase,
      GetRemoteNewsListUseCase getRemoteNewsListUseCase, SaveGuidSeenUseCase saveSeenUseCase) {
    return new DashboardViewModel(application, getDashboardItemsUseCase, getRemoteNewsListUseCase, saveSeenUseCase);
  }
}
