/*
 * Supplies the AppDatabase by passing a Context from its provider to the module's
 * provideAppDatabase method on each get.
 */
package com.norvivex.consumer.dagger;

import android.content.Context;

import com.norvivex.consumer.repository.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideAppDatabase$app_releaseFactory implements Factory<AppDatabase> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideAppDatabase$app_releaseFactory(NetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    // The Context is only resolved when get runs, not when the factory is built.
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase$app_release(module, contextProvider.get());
  }

  public static NetModule_ProvideAppDatabase$app_releaseFactory create(NetModule module,
      Provider<Context> contextProvider) {
    return new NetModule_ProvideAppDatabase$app_releaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase$app_release(NetModule instance, Context context) {
    // A null database from the module becomes a NullPointerException here instead of reaching the
    // classes that inject it.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase$app_release(context));
  }
}
