/*
 * Supplies SubjectsViewModel instances to the Dagger graph from four captured providers. get
 * resolves the application and the two subject use cases and builds the view model through
 * newInstance. It then hands the download-state provider to BaseViewModel_MembersInjector, so that
 * base-class dependency arrives only after the instance exists.
 */
package iq.alkafeel.uims.teacher.presentation.subjects;

import android.app.Application;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalSubjectsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteSubjectsUseCase;

import javax.inject.Provider;

public final class SubjectsViewModel_Factory implements Factory<SubjectsViewModel> {
  /**
   * Nothing is fetched from these providers until get runs, and each get call fetches again.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<GetLocalSubjectsUseCase> getLocalSubjectsUseCaseProvider;

  private final Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider;

  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public SubjectsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetLocalSubjectsUseCase> getLocalSubjectsUseCaseProvider,
      Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getLocalSubjectsUseCaseProvider = getLocalSubjectsUseCaseProvider;
    this.getRemoteSubjectsUseCaseProvider = getRemoteSubjectsUseCaseProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public SubjectsViewModel get() {
    // Three of the four providers feed the constructor; the download-state one is kept for member
    // injection below.
    SubjectsViewModel instance = newInstance(applicationProvider.get(), getLocalSubjectsUseCaseProvider.get(), getRemoteSubjectsUseCaseProvider.get());
    // Must follow construction, since the injector acts on the finished instance; the provider is
    // passed, not a resolved value.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  public static SubjectsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetLocalSubjectsUseCase> getLocalSubjectsUseCaseProvider,
      Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new SubjectsViewModel_Factory(applicationProvider, getLocalSubjectsUseCaseProvider, getRemoteSubjectsUseCaseProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Plain construction with no member injection, unlike get.
   */
  public static SubjectsViewModel newInstance(Application application,
      GetLocalSubjectsUseCase getLocalSubjectsUseCase,
      GetRemoteSubjectsUseCase getRemoteSubjectsUseCase) {
    return new SubjectsViewModel(application, getLocalSubjectsUseCase, getRemoteSubjectsUseCase);
  }
}
