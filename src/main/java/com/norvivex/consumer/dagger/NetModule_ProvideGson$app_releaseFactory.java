/*
 * Wraps NetModule's Gson provider method in a Dagger Factory. get() calls the static helper, which
 * invokes the module and raises NullPointerException if the module returns null. Nothing is
 * cached, so each get() call runs the module method again.
 */
package com.norvivex.consumer.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideGson$app_releaseFactory implements Factory<Gson> {
  private final NetModule module;

  public NetModule_ProvideGson$app_releaseFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson$app_release(module);
  }

  public static NetModule_ProvideGson$app_releaseFactory create(NetModule module) {
    return new NetModule_ProvideGson$app_releaseFactory(module);
  }

  public static Gson provideGson$app_release(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson$app_release());
  }
}
