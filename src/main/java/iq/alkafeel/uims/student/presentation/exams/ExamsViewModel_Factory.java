/*
 * Builds ExamsViewModel objects on request by implementing the Dagger Factory interface over four
 * providers. Each get call resolves the application and the local and remote exams use cases,
 * constructs the view model through newInstance, and then passes the SaveDownloadStateUseCase
 * provider to BaseViewModel_MembersInjector. Nothing is cached, so each call returns a new object.
 */
package iq.alkafeel.uims.student.presentation.exams;

import android.app.Application;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.student.domain.usecase.exams.GetLocalExamsUseCase;
import iq.alkafeel.uims.student.domain.usecase.exams.GetRemoteExamsUseCase;

import javax.inject.Provider;

public final class ExamsViewModel_Factory implements Factory<ExamsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GetLocalExamsUseCase> getLocalExamsUseCaseProvider;

  private final Provider<GetRemoteExamsUseCase> getRemoteExamsUseCaseProvider;

  /**
   * The only provider kept out of the constructor; it is used for member injection after the
   * object exists.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public ExamsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GetLocalExamsUseCase> getLocalExamsUseCaseProvider,
      Provider<GetRemoteExamsUseCase> getRemoteExamsUseCaseProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.getLocalExamsUseCaseProvider = getLocalExamsUseCaseProvider;
    this.getRemoteExamsUseCaseProvider = getRemoteExamsUseCaseProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public ExamsViewModel get() {
    // Resolves the three constructor dependencies in parameter order and builds the view model.
    ExamsViewModel instance = newInstance(applicationProvider.get(), getLocalExamsUseCaseProvider.get(), getRemoteExamsUseCaseProvider.get());
    // Injection happens after construction, so the ExamsViewModel constructor cannot depend on
    // this member; the provider itself is passed.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same four providers in the same order.
   */
  public static ExamsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GetLocalExamsUseCase> getLocalExamsUseCaseProvider,
      Provider<GetRemoteExamsUseCase> getRemoteExamsUseCaseProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new ExamsViewModel_Factory(applicationProvider, getLocalExamsUseCaseProvider, getRemoteExamsUseCaseProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Constructs from resolved values without member injection, so this path alone does not set the
   * download-state member.
   */
  public static ExamsViewModel newInstance(Application application,
      GetLocalExamsUseCase getLocalExamsUseCase, GetRemoteExamsUseCase getRemoteExamsUseCase) {
    return new ExamsViewModel(application, getLocalExamsUseCase, getRemoteExamsUseCase);
  }
}
