/*
 * Adapts the NetModule method that supplies the FoodsbyApplication into a Dagger Factory. Calling
 * get() runs the static provideFoodsbyApplication helper, which calls the module and returns its
 * result.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.FoodsbyApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideFoodsbyApplicationFactory implements Factory<FoodsbyApplication> {
  private final NetModule module;

  public NetModule_ProvideFoodsbyApplicationFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public FoodsbyApplication get() {
    return provideFoodsbyApplication(module);
  }

  public static NetModule_ProvideFoodsbyApplicationFactory create(NetModule module) {
    return new NetModule_ProvideFoodsbyApplicationFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, because checkNotNullFromProvides
   * rejects null from a provides method.
   */
  public static FoodsbyApplication provideFoodsbyApplication(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFoodsbyApplication());
  }
}
