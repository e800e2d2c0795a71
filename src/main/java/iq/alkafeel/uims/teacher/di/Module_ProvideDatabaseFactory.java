/*
 * Supplies the TeacherDatabase by passing the Application from the injected provider to
 * Module.provideDatabase. Each get call fetches the Application again and calls provideDatabase
 * again; nothing is cached in this class.
 */
package iq.alkafeel.uims.teacher.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iq.alkafeel.uims.teacher.data.databse.TeacherDatabase;

import javax.inject.Provider;

public final class Module_ProvideDatabaseFactory implements Factory<TeacherDatabase> {
  private final Provider<Application> applicationProvider;

  public Module_ProvideDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TeacherDatabase get() {
    return provideDatabase(applicationProvider.get());
  }

  public static Module_ProvideDatabaseFactory create(Provider<Application> applicationProvider) {
    return new Module_ProvideDatabaseFactory(applicationProvider);
  }

  public static TeacherDatabase provideDatabase(Application application) {
    // If Module.provideDatabase returns null, checkNotNullFromProvides throws a
    // NullPointerException instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(Module.provideDatabase(application));
  }
}
