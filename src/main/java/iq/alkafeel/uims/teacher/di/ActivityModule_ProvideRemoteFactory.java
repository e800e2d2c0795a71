/*
 * Builds TeacherRemote objects for Dagger like the companion variant, but calls
 * ActivityModule.provideRemote directly rather than through its Companion. Each get() resolves the
 * URL, client and Gson providers in that order and calls the module method again, with no caching.
 */
package iq.alkafeel.uims.teacher.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iq.alkafeel.uims.teacher.data.network.TeacherRemote;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ActivityModule_ProvideRemoteFactory implements Factory<TeacherRemote> {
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
  public TeacherRemote get() {
    return provideRemote(apiUrlProvider.get(), okHttpClientProvider.get(), gsonProvider.get());
  }

  /**
   * create() only wraps the providers; none of them is resolved until get() runs.
   */
  public static ActivityModule_ProvideRemoteFactory create(Provider<String> apiUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ActivityModule_ProvideRemoteFactory(apiUrlProvider, okHttpClientProvider, gsonProvider);
  }

  public static TeacherRemote provideRemote(String apiUrl, OkHttpClient okHttpClient, Gson gson) {
    // A null from the module method becomes a NullPointerException here, so a null TeacherRemote
    // never leaves this factory.
    return Preconditions.checkNotNullFromProvides(ActivityModule.provideRemote(apiUrl, okHttpClient, gson));
  }
}
