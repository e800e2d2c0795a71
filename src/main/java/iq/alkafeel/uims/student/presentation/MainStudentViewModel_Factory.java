/*
 * Builds MainStudentViewModel instances for Dagger in two steps. First it uses constructor
 * injection with the Application, the Account and the StudentDatabase. Then it uses member
 * injection of the SaveDownloadStateUseCase that the view model gets from BaseViewModel. The
 * fourth provider is never passed to the constructor; it is used only in the injection step inside
 * get().
 */
package iq.alkafeel.uims.student.presentation;

import android.app.Application;

import dagger.internal.Factory;

import iq.alkafeel.uims.core.presentation.BaseViewModel_MembersInjector;
import iq.alkafeel.uims.domain.model.Account;
import iq.alkafeel.uims.domain.usecase.downloads.SaveDownloadStateUseCase;
import iq.alkafeel.uims.student.data.database.StudentDatabase;

import javax.inject.Provider;

public final class MainStudentViewModel_Factory implements Factory<MainStudentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Account> accountProvider;

  private final Provider<StudentDatabase> studentDatabaseProvider;

  private final Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider;

  public MainStudentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Account> accountProvider, Provider<StudentDatabase> studentDatabaseProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.accountProvider = accountProvider;
    this.studentDatabaseProvider = studentDatabaseProvider;
    this.saveDownloadStateUseCaseProvider = saveDownloadStateUseCaseProvider;
  }

  @Override
  public MainStudentViewModel get() {
    // newInstance takes only three values, so the download-state dependency is not available yet
    // while the constructor runs.
    MainStudentViewModel instance = newInstance(applicationProvider.get(), accountProvider.get(), studentDatabaseProvider.get());
    // The provider object itself is handed over, not a resolved use case. This injection runs
    // after the constructor returns, so anything the constructor does happens before the field is
    // assigned.
    BaseViewModel_MembersInjector.injectSaveDownloadStateUseCase(instance, saveDownloadStateUseCaseProvider);
    return instance;
  }

  public static MainStudentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Account> accountProvider, Provider<StudentDatabase> studentDatabaseProvider,
      Provider<SaveDownloadStateUseCase> saveDownloadStateUseCaseProvider) {
    return new MainStudentViewModel_Factory(applicationProvider, accountProvider, studentDatabaseProvider, saveDownloadStateUseCaseProvider);
  }

  /**
   * This builds the view model without member injection, so a caller using it directly must set
   * the SaveDownloadStateUseCase itself.
   */
  public static MainStudentViewModel newInstance(Application application, Account account,
      StudentDatabase studentDatabase) {
    return new MainStudentViewModel(application, account, studentDatabase);
  }
}
