/*
 * Supplies OkHttpClient instances by passing an application, an access token string and a headers
 * interceptor, each taken from its own provider, to Module.provideOkHttp. get reads all three
 * providers on every call and hands the values straight to the module method; nothing is stored
 * here between calls. The static provideOkHttp wraps that module call in a not-null check, so a
 * null client fails at once.
 */
package iq.alkafeel.uims.base.network.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class Module_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final Provider<Application> applicationProvider;

  /**
   * The token comes from a String provider, so get reads it again on each call instead of fixing
   * it at construction.
   */
  private final Provider<String> accessTokenProvider;

  private final Provider<Interceptor> headersInterceptorsProvider;

  public Module_ProvideOkHttpFactory(Provider<Application> applicationProvider,
      Provider<String> accessTokenProvider,
      Provider<Interceptor> headersInterceptorsProvider) {
    this.applicationProvider = applicationProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.headersInterceptorsProvider = headersInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttp(applicationProvider.get(), accessTokenProvider.get(), headersInterceptorsProvider.get());
  }

  public static Module_ProvideOkHttpFactory create(Provider<Application> applicationProvider,
      Provider<String> accessTokenProvider,
      Provider<Interceptor> headersInterceptorsProvider) {
    return new Module_ProvideOkHttpFactory(applicationProvider, accessTokenProvider, headersInterceptorsProvider);
  }

  public static OkHttpClient provideOkHttp(Application application, String accessToken,
      Interceptor headersInterceptors) {
    return Preconditions.<OkHttpClient>checkNotNullFromProvides(Module.provideOkHttp(application, accessToken, headersInterceptors));
  }
}
