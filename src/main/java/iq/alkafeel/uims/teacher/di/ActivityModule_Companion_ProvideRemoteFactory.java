/*
 * Supplies TeacherRemote objects to Dagger by resolving an API URL string, an OkHttpClient and a
 * Gson from three providers and passing them to ActivityModule.Companion.provideRemote. Nothing is
 * cached, so every get() resolves all three providers again and calls the module method anew.
 */
package iq.alkafeel.uims.teacher.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iq.alkafeel.uims.teacher.data.network.TeacherRemote;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ActivityModule_Companion_ProvideRemoteFactory implements Factory<TeacherRemote> {
  private final Provider<String> apiUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ActivityModule_Companion_ProvideRemoteFactory(Provider<String> apiUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.apiUrlProvider = apiUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TeacherRemote get() {
    // Arguments are resolved left to right: the URL first, then the client, then the Gson.
    return provideRemote(apiUrlProvider.get(), okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ActivityModule_Companion_ProvideRemoteFactory create(
      Provider<String> apiUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new ActivityModule_Companion_ProvideRemoteFactory(apiUrlProvider, okHttpClientProvider, gsonProvider);
  }

  public static TeacherRemote provideRemote(String apiUrl, OkHttpClient okHttpClient, Gson gson) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null TeacherRemote.
    return Preconditions.checkNotNullFromProvides(ActivityModule.Companion.provideRemote(apiUrl, okHttpClient, gson));
  }
}
