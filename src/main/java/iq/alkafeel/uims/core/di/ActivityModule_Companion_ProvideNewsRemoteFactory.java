/*
 * Supplies a NewsRemote on demand by reading a URL string, an OkHttpClient and a Gson from three
 * providers, then passing them to ActivityModule.Companion.provideNewsRemote. The static create
 * method builds the factory from those providers. The static provideNewsRemote runs the same
 * construction and null check without a factory instance.
 */
package iq.alkafeel.uims.core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iq.alkafeel.uims.core.data.network.NewsRemote;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ActivityModule_Companion_ProvideNewsRemoteFactory implements Factory<NewsRemote> {
  private final Provider<String> urlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ActivityModule_Companion_ProvideNewsRemoteFactory(Provider<String> urlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.urlProvider = urlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Reads every provider again on each call and caches nothing. Whether repeated calls share
   * objects depends entirely on the providers passed in.
   */
  @Override
  public NewsRemote get() {
    return provideNewsRemote(urlProvider.get(), okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ActivityModule_Companion_ProvideNewsRemoteFactory create(
      Provider<String> urlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new ActivityModule_Companion_ProvideNewsRemoteFactory(urlProvider, okHttpClientProvider, gsonProvider);
  }

  public static NewsRemote provideNewsRemote(String url, OkHttpClient okHttpClient, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(ActivityModule.Companion.provideNewsRemote(url, okHttpClient, gson));
  }
}
