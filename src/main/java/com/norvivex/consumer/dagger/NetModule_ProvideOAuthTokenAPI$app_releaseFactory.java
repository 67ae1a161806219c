/*
 * Builds the OAuthTokenAPI for Dagger from three inputs: the Gson converter factory, the HTTP
 * logging interceptor and the server environment repository. get() resolves these from their
 * providers in that order and passes them, with the module, to the static helper. That helper
 * calls NetModule and throws NullPointerException on a null result. Nothing is cached, so each
 * get() reaches the module anew.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.api.OAuthTokenAPI;
import com.norvivex.consumer.api.ServerEnvironmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetModule_ProvideOAuthTokenAPI$app_releaseFactory implements Factory<OAuthTokenAPI> {
  private final NetModule module;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<ServerEnvironmentRepository> environmentRepositoryProvider;

  public NetModule_ProvideOAuthTokenAPI$app_releaseFactory(NetModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ServerEnvironmentRepository> environmentRepositoryProvider) {
    this.module = module;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public OAuthTokenAPI get() {
    // Java evaluates arguments left to right, so if the converter or interceptor provider throws,
    // the later providers are not consulted and the module is not called.
    return provideOAuthTokenAPI$app_release(module, gsonConverterFactoryProvider.get(), httpLoggingInterceptorProvider.get(), environmentRepositoryProvider.get());
  }

  public static NetModule_ProvideOAuthTokenAPI$app_releaseFactory create(NetModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ServerEnvironmentRepository> environmentRepositoryProvider) {
    return new NetModule_ProvideOAuthTokenAPI$app_releaseFactory(module, gsonConverterFactoryProvider, httpLoggingInterceptorProvider, environmentRepositoryProvider);
  }

  /**
   * Usable without a factory object when the caller already holds all three dependencies.
   */
  public static OAuthTokenAPI provideOAuthTokenAPI$app_release(NetModule instance,
      GsonConverterFactory gsonConverterFactory, HttpLoggingInterceptor httpLoggingInterceptor,
      ServerEnvironmentRepository environmentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideOAuthTokenAPI$app_release(gsonConverterFactory, httpLoggingInterceptor, environmentRepository));
  }
}
