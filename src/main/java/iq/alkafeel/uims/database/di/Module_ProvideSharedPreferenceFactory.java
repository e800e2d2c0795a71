/*
 * Dagger factory that supplies the SharedPreferences: get resolves a Context from its provider and
 * passes it to Module.provideSharedPreference, whose result must not be null. The static
 * provideSharedPreference can also be called without a factory instance.
 */
package iq.alkafeel.uims.database.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Module_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public Module_ProvideSharedPreferenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreference(contextProvider.get());
  }

  public static Module_ProvideSharedPreferenceFactory create(Provider<Context> contextProvider) {
    return new Module_ProvideSharedPreferenceFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreference(Context context) {
    return Preconditions.checkNotNullFromProvides(Module.provideSharedPreference(context));
  }
}
