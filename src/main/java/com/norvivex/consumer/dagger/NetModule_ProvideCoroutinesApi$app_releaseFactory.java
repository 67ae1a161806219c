/*
 * Supplies the CoroutinesApi service by handing NetModule five inputs: the environment repository,
 * the Gson converter factory, the HTTP logging interceptor, the access-token validity interceptor
 * and the secure preference store. The constructor and create only keep the providers. get
 * resolves all five in that order and passes them, with the module, to the static provide method,
 * which calls the module and rejects a null result.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.api.CoroutinesApi;
import com.norvivex.consumer.api.OAuthAccessTokenValidityInterceptor;
import com.norvivex.consumer.api.ServerEnvironmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import devliving.online.securedpreferencestore.SecuredPreferenceStore;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetModule_ProvideCoroutinesApi$app_releaseFactory implements Factory<CoroutinesApi> {
  private final NetModule module;

  private final Provider<ServerEnvironmentRepository> environmentRepositoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Unlike the FoodsbyApi factory, this one takes the access-token validity interceptor and no
   * OAuthTokenAPI.
   */
  private final Provider<OAuthAccessTokenValidityInterceptor> oauthAccessTokenValidityInterceptorProvider;

  private final Provider<SecuredPreferenceStore> securePrefStorageProvider;

  public NetModule_ProvideCoroutinesApi$app_releaseFactory(NetModule module,
      Provider<ServerEnvironmentRepository> environmentRepositoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<OAuthAccessTokenValidityInterceptor> oauthAccessTokenValidityInterceptorProvider,
      Provider<SecuredPreferenceStore> securePrefStorageProvider) {
    this.module = module;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.oauthAccessTokenValidityInterceptorProvider = oauthAccessTokenValidityInterceptorProvider;
    this.securePrefStorageProvider = securePrefStorageProvider;
  }

  @Override
  public CoroutinesApi get() {
    // Each get asks every provider again, so an unbound or unscoped provider gives each service
    // its own converter, interceptors and store; this factory keeps no built service.
    return provideCoroutinesApi$app_release(module, environmentRepositoryProvider.get(), gsonConverterFactoryProvider.get(), httpLoggingInterceptorProvider.get(), oauthAccessTokenValidityInterceptorProvider.get(), securePrefStorageProvider.get());
  }

  public static NetModule_ProvideCoroutinesApi$app_releaseFactory create(NetModule module,
      Provider<ServerEnvironmentRepository> environmentRepositoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<OAuthAccessTokenValidityInterceptor> oauthAccessTokenValidityInterceptorProvider,
      Provider<SecuredPreferenceStore> securePrefStorageProvider) {
    return new NetModule_ProvideCoroutinesApi$app_releaseFactory(module, environmentRepositoryProvider, gsonConverterFactoryProvider, httpLoggingInterceptorProvider, oauthAccessTokenValidityInterceptorProvider, securePrefStorageProvider);
  }

  /**
   * Lets other code build the service from dependencies that are already resolved, without a
   * factory instance.
   */
  public static CoroutinesApi provideCoroutinesApi$app_release(NetModule instance,
      ServerEnvironmentRepository environmentRepository, GsonConverterFactory gsonConverterFactory,
      HttpLoggingInterceptor httpLoggingInterceptor,
      OAuthAccessTokenValidityInterceptor oauthAccessTokenValidityInterceptor,
      SecuredPreferenceStore securePrefStorage) {
    // A null service from the module becomes a NullPointerException here, so injected classes
    // never see a null CoroutinesApi.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutinesApi$app_release(environmentRepository, gsonConverterFactory, httpLoggingInterceptor, oauthAccessTokenValidityInterceptor, securePrefStorage));
  }
}
