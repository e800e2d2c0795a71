/*
 * Builds DegreesCardsViewModel instances from seven stored providers. get resolves six of them:
 * the remote and local degree-card use cases, the subjects use case, the delete use case, the
 * Application and a SavedStateHandle. It passes them to the view model's constructor through
 * newInstance, then gives the seventh provider, for SaveDownloadStateUseCase, to
 * BaseViewModel_MembersInjector. The providers are only stored until get runs, and every get call
 * makes a new view model.
 */
package iq.alkafeel.uims.teacher.presentation.degrees;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteSubjectsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.degrees.DeleteDegreesCardUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetLocalDegreeCardsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetRemoteDegreeCardsUseCase;

import javax.inject.Provider;

public final class DegreesCardsViewModel_Factory implements Factory<DegreesCardsViewModel> {
  /**
   * Each field keeps a provider instead of a value, so dependencies are fetched freshly on every
   * get call rather than once when the factory is built.
   */
  private final Provider<GetRemoteDegreeCardsUseCase> getRemoteDegreesCardsUseCaseProvider;

  private final Provider<GetLocalDegreeCardsUseCase> getLocalDegreesCardsUseCaseProvider;

  private final Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider;

  private final Provider<DeleteDegreesCardUseCase> deleteDegreesCardUseCaseProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Resolved on each get call along with the other constructor dependencies.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Not passed to the constructor; get uses it only for member injection after the view model
   * exists.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public DegreesCardsViewModel_Factory(
      Provider<GetRemoteDegreeCardsUseCase> getRemoteDegreesCardsUseCaseProvider,
      Provider<GetLocalDegreeCardsUseCase> getLocalDegreesCardsUseCaseProvider,
      Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider,
      Provider<DeleteDegreesCardUseCase> deleteDegreesCardUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getRemoteDegreesCardsUseCaseProvider = getRemoteDegreesCardsUseCaseProvider;
    this.getLocalDegreesCardsUseCaseProvider = getLocalDegreesCardsUseCaseProvider;
    this.getRemoteSubjectsUseCaseProvider = getRemoteSubjectsUseCaseProvider;
    this.deleteDegreesCardUseCaseProvider = deleteDegreesCardUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  /**
   * Resolves the six constructor providers in the order newInstance's parameters expect. The
   * arguments are positional and all of different types, so a change in that order would have to
   * match newInstance for the call to compile. The injector runs afterwards because it works on
   * the finished instance.
   */
  @Override
  public DegreesCardsViewModel get() {
    DegreesCardsViewModel instance = newInstance(getRemoteDegreesCardsUseCaseProvider.get(), getLocalDegreesCardsUseCaseProvider.get(), getRemoteSubjectsUseCaseProvider.get(), deleteDegreesCardUseCaseProvider.get(), applicationProvider.get(), savedStateHandleProvider.get());
    // The provider object is passed through unresolved, so resolving it is left to the injector.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * Static wrapper around the constructor, taking the providers in the same order.
   */
  public static DegreesCardsViewModel_Factory create(
      Provider<GetRemoteDegreeCardsUseCase> getRemoteDegreesCardsUseCaseProvider,
      Provider<GetLocalDegreeCardsUseCase> getLocalDegreesCardsUseCaseProvider,
      Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider,
      Provider<DeleteDegreesCardUseCase> deleteDegreesCardUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new DegreesCardsViewModel_Factory(getRemoteDegreesCardsUseCaseProvider, getLocalDegreesCardsUseCaseProvider, getRemoteSubjectsUseCaseProvider, deleteDegreesCardUseCaseProvider, applicationProvider, savedStateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Accepts already-resolved dependencies and performs no member injection. A view model built
   * only through this method does not get the SaveDownloadStateUseCase provider.
   */
  public static DegreesCardsViewModel newInstance(
      GetRemoteDegreeCardsUseCase getRemoteDegreesCardsUseCase,
      GetLocalDegreeCardsUseCase getLocalDegreesCardsUseCase,
      GetRemoteSubjectsUseCase getRemoteSubjectsUseCase,
      DeleteDegreesCardUseCase deleteDegreesCardUseCase, Application application,
      SavedStateHandle savedStateHandle) {
    return new DegreesCardsViewModel(getRemoteDegreesCardsUseCase, getLocalDegreesCardsUseCase, getRemoteSubjectsUseCase, deleteDegreesCardUseCase, application, savedStateHandle);
  }
}
