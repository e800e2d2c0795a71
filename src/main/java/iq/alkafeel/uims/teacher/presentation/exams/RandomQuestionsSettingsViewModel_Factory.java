/*
 * Creates RandomQuestionsSettingsViewModel instances for Dagger. Five providers, for question
 * loading, the toggle and save use cases for random exams, the Application and the
 * SavedStateHandle, are resolved and passed to the constructor through newInstance. A sixth
 * provider, for SaveDownloadStateUseCase, is given to BaseViewModel_MembersInjector after
 * construction. create and the public constructor both produce a factory holding these six
 * providers, and get performs the construct-then-inject sequence anew on every call.
 */
package iq.alkafeel.uims.teacher.presentation.exams;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteQuestionsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.SaveRandomExamUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.ToggleRandomExamUseCase;

import javax.inject.Provider;

public final class RandomQuestionsSettingsViewModel_Factory implements Factory<RandomQuestionsSettingsViewModel> {
  private final Provider<GetRemoteQuestionsUseCase> getRemoteQuestionsUseCaseProvider;

  /**
   * Holds the provider for ToggleRandomExamUseCase; it feeds the second constructor argument.
   */
  private final Provider<ToggleRandomExamUseCase> toggleRandomSettingsUseCaseProvider;

  private final Provider<SaveRandomExamUseCase> saveRandomExamUseCaseProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the SavedStateHandle provider; it feeds the last constructor argument.
   */
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  /**
   * Stores the providers only; none is called until get runs.
   */
  public RandomQuestionsSettingsViewModel_Factory(
      Provider<GetRemoteQuestionsUseCase> getRemoteQuestionsUseCaseProvider,
      Provider<ToggleRandomExamUseCase> toggleRandomSettingsUseCaseProvider,
      Provider<SaveRandomExamUseCase> saveRandomExamUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getRemoteQuestionsUseCaseProvider = getRemoteQuestionsUseCaseProvider;
    this.toggleRandomSettingsUseCaseProvider = toggleRandomSettingsUseCaseProvider;
    this.saveRandomExamUseCaseProvider = saveRandomExamUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  /**
   * Example: one get call makes five provider lookups, builds one view model, then passes the
   * sixth provider to the injector. Member injection depends on the finished instance, which is
   * why it comes second.
   */
  @Override
  public RandomQuestionsSettingsViewModel get() {
    RandomQuestionsSettingsViewModel instance = newInstance(getRemoteQuestionsUseCaseProvider.get(), toggleRandomSettingsUseCaseProvider.get(), saveRandomExamUseCaseProvider.get(), applicationProvider.get(), stateHandleProvider.get());
    // The provider itself is passed to the injector, not its value.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * Static alternative to the constructor, with the same six providers in the same order.
   */
  public static RandomQuestionsSettingsViewModel_Factory create(
      Provider<GetRemoteQuestionsUseCase> getRemoteQuestionsUseCaseProvider,
      Provider<ToggleRandomExamUseCase> toggleRandomSettingsUseCaseProvider,
      Provider<SaveRandomExamUseCase> saveRandomExamUseCaseProvider,
      Provider<Application> applicationProvider, Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new RandomQuestionsSettingsViewModel_Factory(getRemoteQuestionsUseCaseProvider, toggleRandomSettingsUseCaseProvider, saveRandomExamUseCaseProvider, applicationProvider, stateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Argument order matches RandomQuestionsSettingsViewModel's constructor. Calling this alone
   * skips the SaveDownloadStateUseCase member injection that get adds, so code outside get that
   * uses it must handle that step itself.
   */
  public static RandomQuestionsSettingsViewModel newInstance(
      GetRemoteQuestionsUseCase getRemoteQuestionsUseCase,
      ToggleRandomExamUseCase toggleRandomSettingsUseCase,
      SaveRandomExamUseCase saveRandomExamUseCase, Application application,
      SavedStateHandle stateHandle) {
    return new RandomQuestionsSettingsViewModel(getRemoteQuestionsUseCase, toggleRandomSettingsUseCase, saveRandomExamUseCase, application, stateHandle);
  }
}
