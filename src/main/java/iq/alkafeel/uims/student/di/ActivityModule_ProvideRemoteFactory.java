/*
 * Builds StudentRemote instances for Dagger through the static ActivityModule.provideRemote, not
 * through the Companion object. It is fed by providers for an API URL, an OkHttpClient and a Gson
 * instance. get() resolves all three providers on each call and forwards the values through the
 * static helper below.
 */
package iq.alkafeel.uims.student.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iq.alkafeel.uims.student.data.network.StudentRemote;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ActivityModule_ProvideRemoteFactory implements Factory<StudentRemote> {
  private final Provider<String> apiUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ActivityModule_ProvideRemoteFactory(Provider<String> apiUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.apiUrlProvider = apiUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StudentRemote get() {
    // The providers are read in the same order as the module method's parameters, and each call
    // yields a new StudentRemote.
    return provideRemote(apiUrlProvider.get(), okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ActivityModule_ProvideRemoteFactory create(Provider<String> apiUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ActivityModule_ProvideRemoteFactory(apiUrlProvider, okHttpClientProvider, gsonProvider);
  }

  public static StudentRemote provideRemote(String apiUrl, OkHttpClient okHttpClient, Gson gson) {
    // If the module method returns null, this throws at once rather than passing null on to
    // whatever injects StudentRemote.
    return Preconditions.checkNotNullFromProvides(ActivityModule.provideRemote(apiUrl, okHttpClient, gson));
  }
}
