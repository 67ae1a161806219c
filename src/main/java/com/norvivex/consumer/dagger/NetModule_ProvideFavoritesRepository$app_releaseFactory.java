/*
 * Supplies the FavoritesRepository from CoroutinesApi alone, through NetModule's provide method,
 * and resolves the API provider on every get.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.api.CoroutinesApi;
import com.norvivex.consumer.repository.FavoritesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideFavoritesRepository$app_releaseFactory implements Factory<FavoritesRepository> {
  private final NetModule module;

  private final Provider<CoroutinesApi> coroutinesApiProvider;

  public NetModule_ProvideFavoritesRepository$app_releaseFactory(NetModule module,
      Provider<CoroutinesApi> coroutinesApiProvider) {
    this.module = module;
    this.coroutinesApiProvider = coroutinesApiProvider;
  }

  @Override
  public FavoritesRepository get() {
    return provideFavoritesRepository$app_release(module, coroutinesApiProvider.get());
  }

  public static NetModule_ProvideFavoritesRepository$app_releaseFactory create(NetModule module,
      Provider<CoroutinesApi> coroutinesApiProvider) {
    return new NetModule_ProvideFavoritesRepository$app_releaseFactory(module, coroutinesApiProvider);
  }

  public static FavoritesRepository provideFavoritesRepository$app_release(NetModule instance,
      CoroutinesApi coroutinesApi) {
    // Throws a NullPointerException if the module returns null, so injected classes never see a
    // null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesRepository$app_release(coroutinesApi));
  }
}
