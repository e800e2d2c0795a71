/*
 * Builds ProfilePreviewViewModel objects for the Dagger graph from five captured providers. Each
 * call to get resolves four of them into constructor arguments and builds the view model through
 * newInstance. It then passes the download-state provider to BaseViewModel_MembersInjector.
 * Construction must come first, because the injector works on the finished instance.
 */
package iq.alkafeel.uims.teacher.presentation.profile;

import android.app.Application;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.model.Account;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalSubjectsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteSubjectsUseCase;

import javax.inject.Provider;

public final class ProfilePreviewViewModel_Factory implements Factory<ProfilePreviewViewModel> {
  /**
   * Providers are stored unresolved and are fetched again on every get call. Whether a dependency
   * is shared or fresh therefore depends on how each provider is bound.
   */
  private final Provider<Account> accountProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GetLocalSubjectsUseCase> getLocalSubjectsUseCaseProvider;

  private final Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider;

  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public ProfilePreviewViewModel_Factory(Provider<Account> accountProvider,
      Provider<Application> applicationProvider,
      Provider<GetLocalSubjectsUseCase> getLocalSubjectsUseCaseProvider,
      Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.accountProvider = accountProvider;
    this.applicationProvider = applicationProvider;
    this.getLocalSubjectsUseCaseProvider = getLocalSubjectsUseCaseProvider;
    this.getRemoteSubjectsUseCaseProvider = getRemoteSubjectsUseCaseProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public ProfilePreviewViewModel get() {
    // Argument order mirrors the view model constructor: account, application, local subjects,
    // remote subjects.
    ProfilePreviewViewModel instance = newInstance(accountProvider.get(), applicationProvider.get(), getLocalSubjectsUseCaseProvider.get(), getRemoteSubjectsUseCaseProvider.get());
    // The provider itself, not a value taken from it, goes to the injector. This base view model
    // dependency is set after construction rather than passed to the constructor.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  public static ProfilePreviewViewModel_Factory create(Provider<Account> accountProvider,
      Provider<Application> applicationProvider,
      Provider<GetLocalSubjectsUseCase> getLocalSubjectsUseCaseProvider,
      Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new ProfilePreviewViewModel_Factory(accountProvider, applicationProvider, getLocalSubjectsUseCaseProvider, getRemoteSubjectsUseCaseProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Builds the view model without the member injection done in get. An instance made only through
   * this method has no download-state use case set.
   */
  public static ProfilePreviewViewModel newInstance(Account account, Application application,
      GetLocalSubjectsUseCase getLocalSubjectsUseCase,
      GetRemoteSubjectsUseCase getRemoteSubjectsUseCase) {
    return new ProfilePreviewViewModel(account, application, getLocalSubjectsUseCase, getRemoteSubjectsUseCase);
  }
}
