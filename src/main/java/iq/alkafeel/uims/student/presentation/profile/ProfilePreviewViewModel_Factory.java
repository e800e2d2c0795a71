/*
 * Dagger factory that builds ProfilePreviewViewModel. get() takes the three constructor arguments
 * from their providers and constructs through newInstance. It then performs member injection
 * through BaseViewModel_MembersInjector, handing over the SaveDownloadStateUseCase provider itself
 * rather than an instance. create() and newInstance are the static entry points that the component
 * code calls.
 */
package iq.alkafeel.uims.student.presentation.profile;

import android.app.Application;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.model.Account;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.student.domain.usecase.GetStudentBasicInfoUseCase;

import javax.inject.Provider;

public final class ProfilePreviewViewModel_Factory implements Factory<ProfilePreviewViewModel> {
  /**
   * Providers are kept instead of values, so each get() asks them again; whether that yields new
   * objects depends on each binding's scope.
   */
  private final Provider<Account> accountProvider;

  private final Provider<GetStudentBasicInfoUseCase> getStudentBasicInfoUseCaseProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Not a constructor argument: it is used only for the member injection step in get().
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public ProfilePreviewViewModel_Factory(Provider<Account> accountProvider,
      Provider<GetStudentBasicInfoUseCase> getStudentBasicInfoUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.accountProvider = accountProvider;
    this.getStudentBasicInfoUseCaseProvider = getStudentBasicInfoUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public ProfilePreviewViewModel get() {
    // The constructor sees only account, use case and application; other members are set
    // afterwards.
    ProfilePreviewViewModel instance = newInstance(accountProvider.get(), getStudentBasicInfoUseCaseProvider.get(), applicationProvider.get());
    // Runs after construction, so the constructor and init blocks cannot rely on this member yet.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  public static ProfilePreviewViewModel_Factory create(Provider<Account> accountProvider,
      Provider<GetStudentBasicInfoUseCase> getStudentBasicInfoUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    // A new factory each call: unlike the key factories it holds providers, so it cannot share one
    // instance.
    return new ProfilePreviewViewModel_Factory(accountProvider, getStudentBasicInfoUseCaseProvider, applicationProvider, saveDownloadStateUseCaseProvider);
  }

  public static ProfilePreviewViewModel newInstance(Account account,
      GetStudentBasicInfoUseCase getStudentBasicInfoUseCase,
      Application application) {
    // Plain construction with no member injection; callers using this directly must inject members
    // themselves.
    return new ProfilePreviewViewModel(account, getStudentBasicInfoUseCase, application);
  }
}
