/*
 * Dagger factory for ChangePasswordViewModel. get first builds the view model through its
 * constructor, with the use case and Application taken from their providers. Then it hands the
 * SaveDownloadStateUseCase provider to BaseViewModel_MembersInjector for the base class member.
 * create only stores the three providers, so nothing is resolved until get. newInstance runs only
 * the constructor and skips that member step.
 */
package iq.alkafeel.uims.core.presentation.profile;

import android.app.Application;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.account.ChangePasswordUseCase;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Used only for the BaseViewModel member, not for the constructor.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public ChangePasswordViewModel_Factory(Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Each get asks both providers again and returns a separate view model.
    ChangePasswordViewModel instance = newInstance(changePasswordUseCaseProvider.get(), applicationProvider.get());
    // Comes after construction because members can only be set on an existing instance. The
    // provider itself is passed, not a resolved use case.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * Stores the providers without calling them.
   */
  public static ChangePasswordViewModel_Factory create(Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new ChangePasswordViewModel_Factory(changePasswordUseCaseProvider, applicationProvider, saveDownloadStateUseCaseProvider);
  }

  public static ChangePasswordViewModel newInstance(ChangePasswordUseCase changePasswordUseCase, Application application) {
    return new ChangePasswordViewModel(changePasswordUseCase, application);
  }
}
