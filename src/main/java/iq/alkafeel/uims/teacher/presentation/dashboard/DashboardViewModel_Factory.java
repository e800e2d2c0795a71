/*
 * Builds DashboardViewModel instances from five stored providers. get resolves four of them and
 * passes the results to the view model's constructor, then hands the fifth, for
 * SaveDownloadStateUseCase, to BaseViewModel_MembersInjector. create and the constructor only
 * store providers, and every get call builds a new view model.
 */
package iq.alkafeel.uims.teacher.presentation.dashboard;

import android.app.Application;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.domain.usecase.GetRemoteNewsListUseCase;
import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.SaveGuidSeenUseCase;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.GetDashboardItemsUseCase;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * The providers are held instead of their values so that each dependency is resolved only when
   * get runs; all five are set once by the constructor.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GetDashboardItemsUseCase> getDashboardItemsUseCaseProvider;

  private final Provider<GetRemoteNewsListUseCase> getRemoteNewsListUseCaseProvider;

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

  /**
   * Resolves the constructor dependencies in newInstance's parameter order, then runs member
   * injection, which needs the finished instance and so has to come second.
   */
  @Override
  public DashboardViewModel get() {
    DashboardViewModel instance = newInstance(applicationProvider.get(), getDashboardItemsUseCaseProvider.get(), getRemoteNewsListUseCaseProvider.get(), saveSeenUseCaseProvider.get());
    // The provider itself is passed, not a resolved use case, so when it is resolved is left to
    // the injector.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * Same as calling the constructor, with the providers in the same order.
   */
  public static DashboardViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetDashboardItemsUseCase> getDashboardItemsUseCaseProvider,
      Provider<GetRemoteNewsListUseCase> getRemoteNewsListUseCaseProvider,
      Provider<SaveGuidSeenUseCase> saveSeenUseCaseProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new DashboardViewModel_Factory(applicationProvider, getDashboardItemsUseCaseProvider, getRemoteNewsListUseCaseProvider, saveSeenUseCaseProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Takes already-resolved values and does no member injection, so a view model built only here
   * does not get the SaveDownloadStateUseCase provider that get adds.
   */
  public static DashboardViewModel newInstance(Application application,
      GetDashboardItemsUseCase getDashboardItemsUseCase,
      GetRemoteNewsListUseCase getRemoteNewsListUseCase, SaveGuidSeenUseCase saveSeenUseCase) {
    return new DashboardViewModel(application, getDashboardItemsUseCase, getRemoteNewsListUseCase, saveSeenUseCase);
  }
}
