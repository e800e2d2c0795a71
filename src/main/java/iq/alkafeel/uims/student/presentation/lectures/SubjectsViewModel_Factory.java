/*
 * Builds SubjectsViewModel objects on request by implementing the Dagger Factory interface over
 * four providers. Each get call resolves the application and the local and remote subjects use
 * cases, builds the object through newInstance, and then hands the SaveDownloadStateUseCase
 * provider to BaseViewModel_MembersInjector. Nothing is cached, so every call gives a new view
 * model.
 */
package iq.alkafeel.uims.student.presentation.lectures;

import android.app.Application;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.student.domain.usecase.subjects.GetLocalSubjectsUseCase;
import iq.alkafeel.uims.student.domain.usecase.subjects.GetRemoteSubjectsUseCase;

import javax.inject.Provider;

public final class SubjectsViewModel_Factory implements Factory<SubjectsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetLocalSubjectsUseCase> getLocalSubjectsUseCaseProvider;

  private final Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider;

  /**
   * Kept out of the constructor and used only to inject the member after the object exists.
   */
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
    // Resolves the three constructor dependencies in parameter order: application, local subjects,
    // remote subjects.
    SubjectsViewModel instance = newInstance(applicationProvider.get(), getLocalSubjectsUseCaseProvider.get(), getRemoteSubjectsUseCaseProvider.get());
    // Because injection follows construction, the SubjectsViewModel constructor cannot rely on
    // this member; the provider is passed as is.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same four providers in the same order.
   */
  public static SubjectsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetLocalSubjectsUseCase> getLocalSubjectsUseCaseProvider,
      Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new SubjectsViewModel_Factory(applicationProvider, getLocalSubjectsUseCaseProvider, getRemoteSubjectsUseCaseProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Builds from resolved values with no member injection, so this path alone leaves the
   * download-state member to the caller.
   */
  public static SubjectsViewModel newInstance(Application application,
      GetLocalSubjectsUseCase getLocalSubjectsUseCase,
      GetRemoteSubjectsUseCase getRemoteSubjectsUseCase) {
    return new SubjectsViewModel(application, getLocalSubjectsUseCase, getRemoteSubjectsUseCase);
  }
}
