/*
 * Supplies ExamsViewModel instances to Dagger from nine providers: eight hold the constructor
 * dependencies, including remote and local exam loading, remote subjects, exam deletion, exam
 * notifications, re-exams, the Application and the SavedStateHandle, and the ninth carries
 * SaveDownloadStateUseCase for member injection. Dagger obtains the factory through create or the
 * constructor and then calls get whenever it needs a view model. Inside get, newInstance runs the
 * constructor with freshly resolved values and BaseViewModel_MembersInjector completes the object
 * afterwards. Nothing is cached between calls; the factory only keeps the providers.
 */
package iq.alkafeel.uims.teacher.presentation.exams;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteSubjectsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.DeleteExamUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalExamsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteExamsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.ReExamUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.exams.SendExamNotificationUseCase;

import javax.inject.Provider;

public final class ExamsViewModel_Factory implements Factory<ExamsViewModel> {
  private final Provider<GetRemoteExamsUseCase> getRemoteExamsUseCaseProvider;

  private final Provider<GetLocalExamsUseCase> getLocalExamsUseCaseProvider;

  private final Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider;

  private final Provider<DeleteExamUseCase> deleteExamUseCaseProvider;

  private final Provider<SendExamNotificationUseCase> sendExamNotificationUseCaseProvider;

  private final Provider<ReExamUseCase> reExamUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Not passed to the constructor; used only after construction, in get.
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  /**
   * All nine providers are stored unchanged, and none is resolved until get runs.
   */
  public ExamsViewModel_Factory(Provider<GetRemoteExamsUseCase> getRemoteExamsUseCaseProvider,
      Provider<GetLocalExamsUseCase> getLocalExamsUseCaseProvider,
      Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider,
      Provider<DeleteExamUseCase> deleteExamUseCaseProvider,
      Provider<SendExamNotificationUseCase> sendExamNotificationUseCaseProvider,
      Provider<ReExamUseCase> reExamUseCaseProvider, Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getRemoteExamsUseCaseProvider = getRemoteExamsUseCaseProvider;
    this.getLocalExamsUseCaseProvider = getLocalExamsUseCaseProvider;
    this.getRemoteSubjectsUseCaseProvider = getRemoteSubjectsUseCaseProvider;
    this.deleteExamUseCaseProvider = deleteExamUseCaseProvider;
    this.sendExamNotificationUseCaseProvider = sendExamNotificationUseCaseProvider;
    this.reExamUseCaseProvider = reExamUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  /**
   * Each call performs eight provider lookups, one per constructor argument, plus one
   * member-injection step, so two get calls yield two separate view models even if some providers
   * return shared objects. The order matters: the instance must exist before the injector receives
   * it.
   */
  @Override
  public ExamsViewModel get() {
    ExamsViewModel instance = newInstance(getRemoteExamsUseCaseProvider.get(), getLocalExamsUseCaseProvider.get(), getRemoteSubjectsUseCaseProvider.get(), deleteExamUseCaseProvider.get(), sendExamNotificationUseCaseProvider.get(), reExamUseCaseProvider.get(), applicationProvider.get(), savedStateHandleProvider.get());
    // Receives the provider rather than a value.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * Same parameter list and order as the public constructor; swapping two providers of the same
   * type, such as two use cases that share an interface, would compile only if the types matched,
   * so order is checked mainly by the parameter types.
   */
  public static ExamsViewModel_Factory create(
      Provider<GetRemoteExamsUseCase> getRemoteExamsUseCaseProvider,
      Provider<GetLocalExamsUseCase> getLocalExamsUseCaseProvider,
      Provider<GetRemoteSubjectsUseCase> getRemoteSubjectsUseCaseProvider,
      Provider<DeleteExamUseCase> deleteExamUseCaseProvider,
      Provider<SendExamNotificationUseCase> sendExamNotificationUseCaseProvider,
      Provider<ReExamUseCase> reExamUseCaseProvider, Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new ExamsViewModel_Factory(getRemoteExamsUseCaseProvider, getLocalExamsUseCaseProvider, getRemoteSubjectsUseCaseProvider, deleteExamUseCaseProvider, sendExamNotificationUseCaseProvider, reExamUseCaseProvider, applicationProvider, savedStateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Plain construction without member injection; a caller using it outside get must supply the
   * SaveDownloadStateUseCase injection itself if the view model relies on it. Its argument list
   * has to stay aligned with ExamsViewModel's constructor.
   */
  public static ExamsViewModel newInstance(GetRemoteExamsUseCase getRemoteExamsUseCase,
      GetLocalExamsUseCase getLocalExamsUseCase, GetRemoteSubjectsUseCase getRemoteSubjectsUseCase,
      DeleteExamUseCase deleteExamUseCase, SendExamNotificationUseCase sendExamNotificationUseCase,
      ReExamUseCase reExamUseCase, Application application, SavedStateHandle savedStateHandle) {
    return new ExamsViewModel(getRemoteExamsUseCase, getLocalExamsUseCase, getRemoteSubjectsUseCase, deleteExamUseCase, sendExamNotificationUseCase, reExamUseCase, application, savedStateHandle);
  }
}
