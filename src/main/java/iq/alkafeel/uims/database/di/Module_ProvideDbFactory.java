/*
 * Dagger factory that supplies UimsDatabase: get pulls the Application from its provider and calls
 * Module.provideDb, rejecting a null result. It keeps no instance itself, so each get call builds
 * a new database.
 */
package iq.alkafeel.uims.database.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iq.alkafeel.uims.database.UimsDatabase;

import javax.inject.Provider;

public final class Module_ProvideDbFactory implements Factory<UimsDatabase> {
  private final Provider<Application> applicationProvider;

  public Module_ProvideDbFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UimsDatabase get() {
    return provideDb(applicationProvider.get());
  }

  public static Module_ProvideDbFactory create(Provider<Application> applicationProvider) {
    return new Module_ProvideDbFactory(applicationProvider);
  }

  public static UimsDatabase provideDb(Application application) {
    // checkNotNullFromProvides throws when the provider method returns null.
    return Preconditions.checkNotNullFromProvides(Module.provideDb(application));
  }
}
