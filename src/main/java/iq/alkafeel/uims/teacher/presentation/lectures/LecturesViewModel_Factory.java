/*
 * Supplies LecturesViewModel instances through Dagger's Factory interface. Ten providers are held.
 * Each get() resolves nine of them, in declaration order, into the constructor arguments and
 * builds the view model through newInstance. The remaining SaveDownloadStateUseCase provider is
 * then passed to BaseViewModel_MembersInjector to fill the member declared on the base view model.
 * The factory keeps no other state, so every get() call constructs a fresh view model, while what
 * the nine provider calls return depends on how each provider is bound.
 */
package iq.alkafeel.uims.teacher.presentation.lectures;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.SaveGuidSeenUseCase;
import iq.alkafeel.uims.domain.usecase.downloads.GetByModelDownloadStateUseCase;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalSectionsUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.lectures.DeleteLectureUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.lectures.GetLocalLecturesUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.lectures.GetRemoteLecturesUseCase;
import iq.alkafeel.uims.teacher.domain.usecase.lectures.RenameLectureUseCase;

import javax.inject.Provider;

public final class LecturesViewModel_Factory implements Factory<LecturesViewModel> {
  /**
   * Fields mirror the constructor parameters one for one. They are only read in get(), which is
   * where each use case is first requested.
   */
  private final Provider<GetRemoteLecturesUseCase> getRemoteLecturesUseCaseProvider;

  private final Provider<GetLocalLecturesUseCase> getLocalLecturesUseCaseProvider;

  private final Provider<GetByModelDownloadStateUseCase> getByModelDownloadStateUseCaseProvider;

  private final Provider<GetLocalSectionsUseCase> getLocalSectionsUseCaseProvider;

  private final Provider<DeleteLectureUseCase> deleteLectureUseCaseProvider;

  private final Provider<RenameLectureUseCase> renameLectureUseCaseProvider;

  private final Provider<SaveGuidSeenUseCase> saveSeenUseCaseProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Not a constructor argument of LecturesViewModel; it is used only by the member injection step
   * in get().
   */
  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  /**
   * Stores the providers without calling them, so any failure in building a use case surfaces when
   * get() runs, not when the factory is created.
   */
  public LecturesViewModel_Factory(
      Provider<GetRemoteLecturesUseCase> getRemoteLecturesUseCaseProvider,
      Provider<GetLocalLecturesUseCase> getLocalLecturesUseCaseProvider,
      Provider<GetByModelDownloadStateUseCase> getByModelDownloadStateUseCaseProvider,
      Provider<GetLocalSectionsUseCase> getLocalSectionsUseCaseProvider,
      Provider<DeleteLectureUseCase> deleteLectureUseCaseProvider,
      Provider<RenameLectureUseCase> renameLectureUseCaseProvider,
      Provider<SaveGuidSeenUseCase> saveSeenUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.getRemoteLecturesUseCaseProvider = getRemoteLecturesUseCaseProvider;
    this.getLocalLecturesUseCaseProvider = getLocalLecturesUseCaseProvider;
    this.getByModelDownloadStateUseCaseProvider = getByModelDownloadStateUseCaseProvider;
    this.getLocalSectionsUseCaseProvider = getLocalSectionsUseCaseProvider;
    this.deleteLectureUseCaseProvider = deleteLectureUseCaseProvider;
    this.renameLectureUseCaseProvider = renameLectureUseCaseProvider;
    this.saveSeenUseCaseProvider = saveSeenUseCaseProvider;
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  /**
   * The nine get() calls run left to right in argument order, so if one provider throws, the later
   * ones are never asked and no view model is built. Member injection comes last because it writes
   * into the already constructed instance.
   */
  @Override
  public LecturesViewModel get() {
    LecturesViewModel instance = newInstance(getRemoteLecturesUseCaseProvider.get(), getLocalLecturesUseCaseProvider.get(), getByModelDownloadStateUseCaseProvider.get(), getLocalSectionsUseCaseProvider.get(), deleteLectureUseCaseProvider.get(), renameLectureUseCaseProvider.get(), saveSeenUseCaseProvider.get(), applicationProvider.get(), savedStateHandleProvider.get());
    // The provider itself, not its value, is handed over, so resolving SaveDownloadStateUseCase is
    // left to the injector.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  /**
   * Static factory method that forwards all ten providers to the constructor unchanged and in the
   * same order.
   */
  public static LecturesViewModel_Factory create(
      Provider<GetRemoteLecturesUseCase> getRemoteLecturesUseCaseProvider,
      Provider<GetLocalLecturesUseCase> getLocalLecturesUseCaseProvider,
      Provider<GetByModelDownloadStateUseCase> getByModelDownloadStateUseCaseProvider,
      Provider<GetLocalSectionsUseCase> getLocalSectionsUseCaseProvider,
      Provider<DeleteLectureUseCase> deleteLectureUseCaseProvider,
      Provider<RenameLectureUseCase> renameLectureUseCaseProvider,
      Provider<SaveGuidSeenUseCase> saveSeenUseCaseProvider,
      Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new LecturesViewModel_Factory(getRemoteLecturesUseCaseProvider, getLocalLecturesUseCaseProvider, getByModelDownloadStateUseCaseProvider, getLocalSectionsUseCaseProvider, deleteLectureUseCaseProvider, renameLectureUseCaseProvider, saveSeenUseCaseProvider, applicationProvider, savedStateHandleProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved use cases. A caller using this directly gets no
   * SaveDownloadStateUseCase member injection, since only get() adds it.
   */
  public static LecturesViewModel newInstance(
      GetRemoteLecturesUseCase getRemoteLecturesUseCase,
      GetLocalLecturesUseCase getLocalLecturesUseCase,
      GetByModelDownloadStateUseCase getByModelDownloadStateUseCase,
      GetLocalSectionsUseCase getLocalSectionsUseCase,
      DeleteLectureUseCase deleteLectureUseCase, RenameLectureUseCase renameLectureUseCase,
      SaveGuidSeenUseCase saveSeenUseCase, Application application,
      SavedStateHandle savedStateHandle) {
    return new LecturesViewModel(getRemoteLecturesUseCase, getLocalLecturesUseCase, getByModelDownloadStateUseCase, getLocalSectionsUseCase, deleteLectureUseCase, renameLectureUseCase, saveSeenUseCase, application, savedStateHandle);
  }
}
