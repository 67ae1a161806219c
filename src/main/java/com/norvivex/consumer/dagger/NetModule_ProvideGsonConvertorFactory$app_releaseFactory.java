/*
 * Supplies the Gson-based Retrofit converter factory to Dagger by taking a Gson from its provider
 * and passing it to the NetModule method. The Gson is fetched on every get() call rather than at
 * construction, so the Gson binding is only resolved when a converter factory is actually
 * requested.
 */
package com.norvivex.consumer.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetModule_ProvideGsonConvertorFactory$app_releaseFactory implements Factory<GsonConverterFactory> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  public NetModule_ProvideGsonConvertorFactory$app_releaseFactory(NetModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConvertorFactory$app_release(module, gsonProvider.get());
  }

  public static NetModule_ProvideGsonConvertorFactory$app_releaseFactory create(NetModule module,
      Provider<Gson> gsonProvider) {
    return new NetModule_ProvideGsonConvertorFactory$app_releaseFactory(module, gsonProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws NullPointerException, so a null
   * converter is never injected.
   */
  public static GsonConverterFactory provideGsonConvertorFactory$app_release(NetModule instance,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideGsonConvertorFactory$app_release(gson));
  }
}
