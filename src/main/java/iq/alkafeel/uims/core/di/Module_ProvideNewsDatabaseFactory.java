/*
 * Dagger factory for the news database binding. Each get call takes the application from the
 * provider and passes it to Module.provideNewsDatabase, whose result must not be null. create
 * wraps a provider, and the static provideNewsDatabase serves callers that already hold the
 * application.
 */
package iq.alkafeel.uims.core.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iq.alkafeel.uims.core.data.database.model.NewsDatabase;

import javax.inject.Provider;

public final class Module_ProvideNewsDatabaseFactory implements Factory<NewsDatabase> {
  private final Provider<Application> applicationProvider;

  public Module_ProvideNewsDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewsDatabase get() {
    return provideNewsDatabase(applicationProvider.get());
  }

  public static Module_ProvideNewsDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new Module_ProvideNewsDatabaseFactory(applicationProvider);
  }

  public static NewsDatabase provideNewsDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(Module.provideNewsDatabase(application));
  }
}
