/*
 * Supplies the OkHttpClient by having HttpClientModule's httpClient method build it from a logging
 * interceptor, the access-token validity interceptor and the refresh authenticator. get resolves
 * all three providers on every call and passes them through the static httpClient, which rejects a
 * null result.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.api.OAuthAccessTokenValidityInterceptor;
import com.norvivex.consumer.api.OAuthRefreshAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpClientModule_HttpClientFactory implements Factory<OkHttpClient> {
  private final HttpClientModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<OAuthAccessTokenValidityInterceptor> oAuthAccessTokenValidityInterceptorProvider;

  private final Provider<OAuthRefreshAuthenticator> oAuthRefreshAuthenticatorProvider;

  public HttpClientModule_HttpClientFactory(HttpClientModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<OAuthAccessTokenValidityInterceptor> oAuthAccessTokenValidityInterceptorProvider,
      Provider<OAuthRefreshAuthenticator> oAuthRefreshAuthenticatorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.oAuthAccessTokenValidityInterceptorProvider = oAuthAccessTokenValidityInterceptorProvider;
    this.oAuthRefreshAuthenticatorProvider = oAuthRefreshAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the logging interceptor is obtained first and
    // the authenticator last; nothing here caches the client, so each get returns whatever the
    // module builds from that set of dependencies.
    return httpClient(module, httpLoggingInterceptorProvider.get(), oAuthAccessTokenValidityInterceptorProvider.get(), oAuthRefreshAuthenticatorProvider.get());
  }

  public static HttpClientModule_HttpClientFactory create(HttpClientModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<OAuthAccessTokenValidityInterceptor> oAuthAccessTokenValidityInterceptorProvider,
      Provider<OAuthRefreshAuthenticator> oAuthRefreshAuthenticatorProvider) {
    // create and the constructor only keep references; no provider is queried until get runs.
    return new HttpClientModule_HttpClientFactory(module, httpLoggingInterceptorProvider, oAuthAccessTokenValidityInterceptorProvider, oAuthRefreshAuthenticatorProvider);
  }

  public static OkHttpClient httpClient(HttpClientModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor,
      OAuthAccessTokenValidityInterceptor oAuthAccessTokenValidityInterceptor,
      OAuthRefreshAuthenticator oAuthRefreshAuthenticator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.httpClient(httpLoggingInterceptor, oAuthAccessTokenValidityInterceptor, oAuthRefreshAuthenticator));
  }
}
