/*
 * Builds AddExamViewModel objects for Dagger from six providers held in final fields. The
 * constructor, or the static create that only forwards to it, stores the providers. Each get()
 * call draws one value from five of them and passes those to newInstance in the view model's
 * constructor order. Only afterwards does it hand the sixth provider to
 * BaseViewModel_MembersInjector. Construction therefore always precedes members injection, so the
 * view model's constructor cannot rely on the SaveDownloadStateUseCase member.
 */
package iq.alkafeel.uims.teacher.presentation.exams.save;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteStudentsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteSubjectsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.AddExamUseCase;

import javax.inject.Provider;

public final class AddExamViewModel_Factory implements Factory<AddExamViewModel> {
  private final Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider;

  private final Provider<GetRemoteStudentsUseCase> getRemoteStudentsUseCaseProvider;

  private final Provider<AddExamUseCase> addExamUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> stateHandleProvider;

  /**
   * Not passed to the constructor; get() uses it only after construction, through the base view
   * model's members injector.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public AddExamViewModel_Factory(Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider,
      Provider<GetRemoteStudentsUseCase> getRemoteStudentsUseCaseProvider,
      Provider<AddExamUseCase> addExamUseCaseProvider, Provider<Application> applicationProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getRemoteSubjectsUseCaseProvider = getRemoteSubjectsUseCaseProvider;
    this.getRemoteStudentsUseCaseProvider = getRemoteStudentsUseCaseProvider;
    this.addExamUseCaseProvider = addExamUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.stateHandleProvider = stateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public AddExamViewModel get() {
    // Each provider is queried once per get() call, in the same order as newInstance's parameters;
    // whether the values are shared or new depends on how each provider is bound.
    AddExamViewModel instance = newInstance(getRemoteSubjectsUseCaseProvider.get(), getRemoteStudentsUseCaseProvider.get(), addExamUseCaseProvider.get(), applicationProvider.get(), stateHandleProvider.get());
    // The provider itself is handed over, not a value taken from it, so when it is queried is left
    // to the injector.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  public static AddExamViewModel_Factory create(
      Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider,
      Provider<GetRemoteStudentsUseCase> getRemoteStudentsUseCaseProvider,
      Provider<AddExamUseCase> addExamUseCaseProvider, Provider<Application> applicationProvider,
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new AddExamViewModel_Factory(getRemoteSubjectsUseCaseProvider, getRemoteStudentsUseCaseProvider, addExamUseCaseProvider, applicationProvider, stateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Calls the constructor only, so an instance made here skips the members injection that get()
   * performs afterwards.
   */
  public static AddExamViewModel newInstance(GetRemoteSubjectsUseCase getRemoteSubjectsUseCase,
      GetRemoteStudentsUseCase getRemoteStudentsUseCase, AddExamUseCase addExamUseCase,
      Application application, SavedStateHandle stateHandle) {
    return new AddExamViewModel(getRemoteSubjectsUseCase, getRemoteStudentsUseCase, addExamUseCase, application, stateHandle);
  }
}
