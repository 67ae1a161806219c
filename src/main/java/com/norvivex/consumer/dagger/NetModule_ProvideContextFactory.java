/*
 * Hands out the Context held by NetModule and has no other dependencies; provideContext throws a
 * NullPointerException if the module returns null.
 */
package com.norvivex.consumer.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideContextFactory implements Factory<Context> {
  private final NetModule module;

  public NetModule_ProvideContextFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static NetModule_ProvideContextFactory create(NetModule module) {
    return new NetModule_ProvideContextFactory(module);
  }

  public static Context provideContext(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
