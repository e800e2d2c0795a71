/*
 * Dagger factory for the student database: get() resolves the Application and calls
 * Module.provideDatabase, throwing if it returns null. The factory builds a new database on every
 * call; the component that wraps it keeps the singleton scope.
 */
package iq.alkafeel.uims.student.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iq.alkafeel.uims.student.data.database.StudentDatabase;

import javax.inject.Provider;

public final class Module_ProvideDatabaseFactory implements Factory<StudentDatabase> {
  private final Provider<Application> applicationProvider;

  public Module_ProvideDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StudentDatabase get() {
    return provideDatabase(applicationProvider.get());
  }

  public static Module_ProvideDatabaseFactory create(Provider<Application> applicationProvider) {
    return new Module_ProvideDatabaseFactory(applicationProvider);
  }

  public static StudentDatabase provideDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(Module.provideDatabase(application));
  }
}
