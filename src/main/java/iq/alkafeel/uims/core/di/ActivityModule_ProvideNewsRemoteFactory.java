/*
 * Supplies a NewsRemote by taking a URL string, an OkHttpClient and a Gson from three providers
 * and handing them to ActivityModule.provideNewsRemote, which is called on the class itself rather
 * than a Companion. The create method wraps the providers in a factory. The static
 * provideNewsRemote lets callers build one directly with the same null check.
 */
package iq.alkafeel.uims.core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iq.alkafeel.uims.core.data.network.NewsRemote;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ActivityModule_ProvideNewsRemoteFactory implements Factory<NewsRemote> {
  private final Provider<String> urlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ActivityModule_ProvideNewsRemoteFactory(Provider<String> urlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.urlProvider = urlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Pulls a fresh value from each provider on every call, so this factory itself holds no instance
   * between calls.
   */
  @Override
  public NewsRemote get() {
    return provideNewsRemote(urlProvider.get(), okHttpClientProvider.get(), gsonProvider.get());
  }

  public static ActivityModule_ProvideNewsRemoteFactory create(Provider<String> urlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new ActivityModule_ProvideNewsRemoteFactory(urlProvider, okHttpClientProvider, gsonProvider);
  }

  public static NewsRemote provideNewsRemote(String url, OkHttpClient okHttpClient, Gson gson) {
    // A null from the module method is turned into a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(ActivityModule.provideNewsRemote(url, okHttpClient, gson));
  }
}
