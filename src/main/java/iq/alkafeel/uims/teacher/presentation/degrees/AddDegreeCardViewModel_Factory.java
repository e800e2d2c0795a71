/*
 * Builds AddDegreeCardViewModel instances from five stored providers. get resolves the two degree
 * and subject use cases, the Application and a SavedStateHandle, constructs the view model through
 * newInstance, and then passes the SaveDownloadStateUseCase provider to
 * BaseViewModel_MembersInjector. Nothing is resolved before get is called, and each call produces
 * a new view model.
 */
package iq.alkafeel.uims.teacher.presentation.degrees;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteSubjectsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.degrees.AddRemoteDegreesCardUseCase;

import javax.inject.Provider;

public final class AddDegreeCardViewModel_Factory implements Factory<AddDegreeCardViewModel> {
  private final Provider<AddRemoteDegreesCardUseCase> addDegreeCardsUseCaseProvider;

  private final Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The state handle comes from a provider like the other dependencies, so each get call asks for
   * one at construction time.
   */
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public AddDegreeCardViewModel_Factory(
      Provider<AddRemoteDegreesCardUseCase> addDegreeCardsUseCaseProvider,
      Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.addDegreeCardsUseCaseProvider = addDegreeCardsUseCaseProvider;
    this.getRemoteSubjectsUseCaseProvider = getRemoteSubjectsUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  /**
   * The four constructor arguments are resolved left to right in the order newInstance declares
   * them. Member injection follows, because it needs the constructed instance.
   */
  @Override
  public AddDegreeCardViewModel get() {
    AddDegreeCardViewModel instance = newInstance(addDegreeCardsUseCaseProvider.get(), getRemoteSubjectsUseCaseProvider.get(), applicationProvider.get(), stateHandleProvider.get());
    // Hands over the provider, not an instance, so resolving it is up to the injector.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static AddDegreeCardViewModel_Factory create(
      Provider<AddRemoteDegreesCardUseCase> addDegreeCardsUseCaseProvider,
      Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new AddDegreeCardViewModel_Factory(addDegreeCardsUseCaseProvider, getRemoteSubjectsUseCaseProvider, applicationProvider, stateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Uses the resolved values directly and skips member injection. A view model made only through
   * this method therefore lacks what get adds afterwards.
   */
  public static AddDegreeCardViewModel newInstance(
      AddRemoteDegreesCardUseCase addDegreeCardsUseCase,
      GetRemoteSubjectsUseCase getRemoteSubjectsUseCase, Application application,
      SavedStateHandle stateHandle) {
    return new AddDegreeCardViewModel(addDegreeCardsUseCase, getRemoteSubjectsUseCase, application, stateHandle);
  }
}
