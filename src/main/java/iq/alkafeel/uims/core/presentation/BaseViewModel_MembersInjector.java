/*
 * Dagger members injector for BaseViewModel. It keeps the use case provider and assigns the
 * provider itself, not an instance, to the view model's field, so no use case is created during
 * injection.
 */
package iq.alkafeel.uims.core.presentation;

import dagger.MembersInjector;

import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public BaseViewModel_MembersInjector(
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new BaseViewModel_MembersInjector(saveDownloadStateUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // Passes the provider through; instances come later from saveDownloadStateUseCase.get() in the
    // view model.
    injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
  }

  public static void injectSaveDownloadStateUseCase(BaseViewModel instance,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCase) {
    instance.saveDownloadStateUseCase = saveDownloadStateUseCase;
  }
}
