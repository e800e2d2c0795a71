/*
 * Builds DegreesViewModel instances from eight stored providers. On get, seven are resolved: the
 * remote and local degrees use cases, the done and remote-set use cases, the local degree-card use
 * case, the Application and a SavedStateHandle. These go to the view model's constructor through
 * newInstance. The eighth provider, for SaveDownloadStateUseCase, is then handed to
 * BaseViewModel_MembersInjector. Nothing is resolved before get, and each call makes a new view
 * model.
 */
package iq.alkafeel.uims.teacher.presentation.degrees;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetLocalDegreeCardUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetLocalDegreesUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetRemoteDegreesUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.degrees.SetDegreesDoneUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.degrees.SetRemoteDegreesUseCase;

import javax.inject.Provider;

public final class DegreesViewModel_Factory implements Factory<DegreesViewModel> {
  /**
   * The fields hold providers so that every dependency is fetched at get time. Each is assigned
   * once by the constructor and never changed.
   */
  private final Provider<GetRemoteDegreesUseCase> getRemoteDegreesUseCaseProvider;

  private final Provider<GetLocalDegreesUseCase> getLocalDegreesUseCaseProvider;

  private final Provider<SetDegreesDoneUseCase> setDegreesDoneUseCaseProvider;

  private final Provider<SetRemoteDegreesUseCase> setRemoteDegreesUseCaseProvider;

  /**
   * Provides the local degree-card lookup, which is passed to the view model next to the degree
   * use cases.
   */
  private final Provider<GetLocalDegreeCardUseCase> getLocalDegreeCardUseCaseProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Resolved per get call, so each new view model receives whatever handle the provider supplies
   * at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Kept apart from the constructor arguments; get uses it only after construction.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public DegreesViewModel_Factory(
      Provider<GetRemoteDegreesUseCase> getRemoteDegreesUseCaseProvider,
      Provider<GetLocalDegreesUseCase> getLocalDegreesUseCaseProvider,
      Provider<SetDegreesDoneUseCase> setDegreesDoneUseCaseProvider,
      Provider<SetRemoteDegreesUseCase> setRemoteDegreesUseCaseProvider,
      Provider<GetLocalDegreeCardUseCase> getLocalDegreeCardUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getRemoteDegreesUseCaseProvider = getRemoteDegreesUseCaseProvider;
    this.getLocalDegreesUseCaseProvider = getLocalDegreesUseCaseProvider;
    this.setDegreesDoneUseCaseProvider = setDegreesDoneUseCaseProvider;
    this.setRemoteDegreesUseCaseProvider = setRemoteDegreesUseCaseProvider;
    this.getLocalDegreeCardUseCaseProvider = getLocalDegreeCardUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  /**
   * Resolves seven providers left to right, matching newInstance's parameter order, and builds the
   * view model. Member injection then runs on the finished instance, so it cannot happen before
   * construction.
   */
  @Override
  public DegreesViewModel get() {
    DegreesViewModel instance = newInstance(getRemoteDegreesUseCaseProvider.get(), getLocalDegreesUseCaseProvider.get(), setDegreesDoneUseCaseProvider.get(), setRemoteDegreesUseCaseProvider.get(), getLocalDegreeCardUseCaseProvider.get(), applicationProvider.get(), savedStateHandleProvider.get());
    // Passes the provider itself rather than a use case, so the injector decides when it is
    // resolved.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * Static route to the constructor, with the providers in the same order.
   */
  public static DegreesViewModel_Factory create(
      Provider<GetRemoteDegreesUseCase> getRemoteDegreesUseCaseProvider,
      Provider<GetLocalDegreesUseCase> getLocalDegreesUseCaseProvider,
      Provider<SetDegreesDoneUseCase> setDegreesDoneUseCaseProvider,
      Provider<SetRemoteDegreesUseCase> setRemoteDegreesUseCaseProvider,
      Provider<GetLocalDegreeCardUseCase> getLocalDegreeCardUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new DegreesViewModel_Factory(getRemoteDegreesUseCaseProvider, getLocalDegreesUseCaseProvider, setDegreesDoneUseCaseProvider, setRemoteDegreesUseCaseProvider, getLocalDegreeCardUseCaseProvider, applicationProvider, savedStateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Takes resolved values and skips the member-injection step that get performs. A
   * DegreesViewModel built only through this method never receives the SaveDownloadStateUseCase
   * provider.
   */
  public static DegreesViewModel newInstance(
      GetRemoteDegreesUseCase getRemoteDegreesUseCase,
      GetLocalDegreesUseCase getLocalDegreesUseCase,
      SetDegreesDoneUseCase setDegreesDoneUseCase,
      SetRemoteDegreesUseCase setRemoteDegreesUseCase,
      GetLocalDegreeCardUseCase getLocalDegreeCardUseCase, Application application,
      SavedStateHandle savedStateHandle) {
    return new DegreesViewModel(getRemoteDegreesUseCase, getLocalDegreesUseCase, setDegreesDoneUseCase, setRemoteDegreesUseCase, getLocalDegreeCardUseCase, application, savedStateHandle);
  }
}
