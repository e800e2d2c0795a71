package iq.alkafeel.uims.core.presentation.schedule;

import android.app.Application;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.model.Account;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.domain.usecase.schedule.GetLocalScheduleUseCase;
import iq.alkafeel.uims.domain.usecase.schedule.GetRemoteScheduleUseCase;

import javax.inject.Provider;

public final class ScheduleViewModel_Factory implements Factory<ScheduleViewModel> {
  private final Provider<GetRemoteScheduleUseCase> getRemoteScheduleUseCaseProvider;

  private final Provider<GetLocalScheduleUseCase> getLocalScheduleUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Account> accountProvider;

  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public ScheduleViewModel_Factory(Provider<GetRemoteScheduleUseCase> getRemoteScheduleUseCaseProvider,
      Provider<GetLocalScheduleUseCase> getLocalScheduleUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<Account> accountProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getRemoteScheduleUseCaseProvider = getRemoteScheduleUseCaseProvider;
    this.getLocalScheduleUseCaseProvider = getLocalScheduleUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.accountProvider = accountProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public ScheduleViewModel get() {
    ScheduleViewModel instance = newInstance(getRemoteScheduleUseCaseProvider.get(), getLocalScheduleUseCaseProvider.get(), applicationProvider.get(), accountProvider.get());
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  public static ScheduleViewModel_Factory create(Provider<GetRemoteScheduleUseCase> getRemoteScheduleUseCaseProvider,
      Provider<GetLocalScheduleUseCase> getLocalScheduleUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<Account> accountProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new ScheduleViewModel_Factory(getRemoteScheduleUseCaseProvider, getLocalScheduleUseCaseProvider, applicationProvider, accountProvider, saveDownloadStateUseCaseProvider);
  }

  public static ScheduleViewModel newInstance(GetRemoteScheduleUseCase getRemoteScheduleUseCase, GetLocalScheduleUseCase getLocalScheduleUseCase, Application application, Account account) {
    return new ScheduleViewModel(getRemoteScheduleUseCase, getLocalScheduleUseCase, application, account);
  }
}
