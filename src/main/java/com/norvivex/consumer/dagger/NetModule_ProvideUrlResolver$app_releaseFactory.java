/*
 * Supplies Dagger with a UrlResolver. get pulls an OkHttpClient from clientProvider and passes it
 * to NetModule's provider method, and the static helper rejects a null result.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.api.UrlResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideUrlResolver$app_releaseFactory implements Factory<UrlResolver> {
  private final NetModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetModule_ProvideUrlResolver$app_releaseFactory(NetModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public UrlResolver get() {
    // Every call looks up a client and builds a new resolver, because this factory keeps no cached
    // instance.
    return provideUrlResolver$app_release(module, clientProvider.get());
  }

  public static NetModule_ProvideUrlResolver$app_releaseFactory create(NetModule module,
      Provider<OkHttpClient> clientProvider) {
    return new NetModule_ProvideUrlResolver$app_releaseFactory(module, clientProvider);
  }

  public static UrlResolver provideUrlResolver$app_release(NetModule instance,
      OkHttpClient client) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlResolver$app_release(client));
  }
}
