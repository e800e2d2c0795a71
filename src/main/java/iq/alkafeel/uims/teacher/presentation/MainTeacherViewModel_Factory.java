/*
 * Builds MainTeacherViewModel instances for Dagger in two steps. First the constructor receives
 * the Application and TeacherDatabase, then BaseViewModel_MembersInjector sets the
 * SaveDownloadStateUseCase member on the new object. get() performs both steps on every call and
 * keeps no instance.
 */
package iq.alkafeel.uims.teacher.presentation;

import android.app.Application;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.teacher.data.databse.TeacherDatabase;

import javax.inject.Provider;

public final class MainTeacherViewModel_Factory implements Factory<MainTeacherViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TeacherDatabase> teacherDatabaseProvider;

  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public MainTeacherViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TeacherDatabase> teacherDatabaseProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.teacherDatabaseProvider = teacherDatabaseProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public MainTeacherViewModel get() {
    MainTeacherViewModel instance = newInstance(applicationProvider.get(), teacherDatabaseProvider.get());
    // Member injection runs only after the constructor returns, so constructor code cannot see
    // this use case; the provider object itself is passed in rather than a resolved value.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  public static MainTeacherViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TeacherDatabase> teacherDatabaseProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new MainTeacherViewModel_Factory(applicationProvider, teacherDatabaseProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * Calling this directly gives a view model without the SaveDownloadStateUseCase member injection
   * that get() adds.
   */
  public static MainTeacherViewModel newInstance(Application application,
      TeacherDatabase teacherDatabase) {
    return new MainTeacherViewModel(application, teacherDatabase);
  }
}
