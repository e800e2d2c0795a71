/*
 * Supplies the Remote network client by handing a base URL string, an OkHttpClient and a Gson
 * instance to Module.provideRemote. get pulls each dependency from its provider on every call, in
 * url, client, gson order, and keeps no result between calls. provideRemote rejects a null return
 * from the module method through the not-null check.
 */
package iq.alkafeel.uims.base.network.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iq.alkafeel.uims.base.network.Remote;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class Module_ProvideRemoteFactory implements Factory<Remote> {
  private final Provider<String> urlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public Module_ProvideRemoteFactory(Provider<String> urlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.urlProvider = urlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Remote get() {
    return provideRemote(urlProvider.get(), okHttpClientProvider.get(), gsonProvider.get());
  }

  public static Module_ProvideRemoteFactory create(Provider<String> urlProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new Module_ProvideRemoteFactory(urlProvider, okHttpClientProvider, gsonProvider);
  }

  /**
   * Usable without providers when the URL, client and Gson are already in hand.
   */
  public static Remote provideRemote(String url, OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.<Remote>checkNotNullFromProvides(Module.provideRemote(url, okHttpClient, gson));
  }
}
