/*
 * Supplies StudentRemote instances to Dagger by passing an API URL string, an OkHttpClient and a
 * Gson instance to the provideRemote method on ActivityModule's Companion object. The factory
 * holds only the three providers. get() reads one value from each provider and hands them to the
 * static provideRemote, which also checks the result.
 */
package iq.alkafeel.uims.student.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iq.alkafeel.uims.student.data.network.StudentRemote;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ActivityModule_Companion_ProvideRemoteFactory implements Factory<StudentRemote> {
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
  public StudentRemote get() {
    // Nothing here caches the result, so every call queries all three providers again and runs the
    // module method again.
    return provideRemote(apiUrlProvider.get(), okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ActivityModule_Companion_ProvideRemoteFactory create(
      Provider<String> apiUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new ActivityModule_Companion_ProvideRemoteFactory(apiUrlProvider, okHttpClientProvider, gsonProvider);
  }

  public static StudentRemote provideRemote(String apiUrl, OkHttpClient okHttpClient, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller receives null from this factory.
    return Preconditions.checkNotNullFromProvides(ActivityModule.Companion.provideRemote(apiUrl, okHttpClient, gson));
  }
}
