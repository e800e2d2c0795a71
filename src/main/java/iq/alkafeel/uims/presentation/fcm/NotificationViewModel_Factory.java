/*
 * Builds NotificationViewModel for Hilt in two steps. The constructor receives the account use
 * case and the Application, and then BaseViewModel's member injector sets the download-state
 * dependency. Providers are stored rather than values, so each get() asks them again and returns a
 * new view model. create and newInstance are static entry points for the component code that uses
 * this factory.
 */
package iq.alkafeel.uims.presentation.fcm;

import android.app.Application;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.account.GetLocalAccountUseCase;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<GetLocalAccountUseCase> getLocalAccountUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public NotificationViewModel_Factory(Provider<GetLocalAccountUseCase> getLocalAccountUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getLocalAccountUseCaseProvider = getLocalAccountUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public NotificationViewModel get() {
    NotificationViewModel instance = newInstance(getLocalAccountUseCaseProvider.get(), applicationProvider.get());
    // Member injection must follow construction because this dependency belongs to BaseViewModel
    // rather than to the constructor; the Provider itself is passed, not an instance taken from
    // it.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  public static NotificationViewModel_Factory create(
      Provider<GetLocalAccountUseCase> getLocalAccountUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new NotificationViewModel_Factory(getLocalAccountUseCaseProvider, applicationProvider, saveDownloadStateUseCaseProvider);
  }

  public static NotificationViewModel newInstance(GetLocalAccountUseCase getLocalAccountUseCase,
      Application application) {
    return new NotificationViewModel(getLocalAccountUseCase, application);
  }
}
