/*
 * Supplies the FoodsbyApi service by handing NetModule the environment repository, the Gson
 * converter factory, the HTTP logging interceptor, the OAuth token API and the secure preference
 * store. The constructor and create only keep the providers. get resolves all five in that order
 * on every call and forwards them through the static provide method, which calls the module and
 * rejects a null result.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.api.FoodsbyApi;
import com.norvivex.consumer.api.OAuthTokenAPI;
import com.norvivex.consumer.api.ServerEnvironmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import devliving.online.securedpreferencestore.SecuredPreferenceStore;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetModule_ProvideFoodsbyApiV2$app_releaseFactory implements Factory<FoodsbyApi> {
  private final NetModule module;

  private final Provider<ServerEnvironmentRepository> environmentRepositoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Unlike the CoroutinesApi factory, this one receives the token API itself rather than the
   * access-token validity interceptor.
   */
  private final Provider<OAuthTokenAPI> tokenAPIProvider;

  private final Provider<SecuredPreferenceStore> securePrefStorageProvider;

  public NetModule_ProvideFoodsbyApiV2$app_releaseFactory(NetModule module,
      Provider<ServerEnvironmentRepository> environmentRepositoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<OAuthTokenAPI> tokenAPIProvider,
      Provider<SecuredPreferenceStore> securePrefStorageProvider) {
    this.module = module;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.tokenAPIProvider = tokenAPIProvider;
    this.securePrefStorageProvider = securePrefStorageProvider;
  }

  @Override
  public FoodsbyApi get() {
    // Nothing is cached here: each get asks every provider again and calls the module once.
    return provideFoodsbyApiV2$app_release(module, environmentRepositoryProvider.get(), gsonConverterFactoryProvider.get(), httpLoggingInterceptorProvider.get(), tokenAPIProvider.get(), securePrefStorageProvider.get());
  }

  public static NetModule_ProvideFoodsbyApiV2$app_releaseFactory create(NetModule module,
      Provider<ServerEnvironmentRepository> environmentRepositoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<OAuthTokenAPI> tokenAPIProvider,
      Provider<SecuredPreferenceStore> securePrefStorageProvider) {
    return new NetModule_ProvideFoodsbyApiV2$app_releaseFactory(module, environmentRepositoryProvider, gsonConverterFactoryProvider, httpLoggingInterceptorProvider, tokenAPIProvider, securePrefStorageProvider);
  }

  public static FoodsbyApi provideFoodsbyApiV2$app_release(NetModule instance,
      ServerEnvironmentRepository environmentRepository, GsonConverterFactory gsonConverterFactory,
      HttpLoggingInterceptor httpLoggingInterceptor, OAuthTokenAPI tokenAPI,
      SecuredPreferenceStore securePrefStorage) {
    // A null FoodsbyApi from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodsbyApiV2$app_release(environmentRepository, gsonConverterFactory, httpLoggingInterceptor, tokenAPI, securePrefStorage));
  }
}
