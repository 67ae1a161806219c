/*
 * Turns NetModule's heartbeat-repository method into a Dagger Factory whose only other input is a
 * FoodsbyApi provider. get() first resolves the API from that provider. It then passes the API and
 * the module to the static helper, which calls the module and rejects a null result.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.api.FoodsbyApi;
import com.norvivex.consumer.repository.HeartbeatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideHeartbeatRepository$app_releaseFactory implements Factory<HeartbeatRepository> {
  private final NetModule module;

  /**
   * Read lazily: the API is obtained only when get() runs, not when the factory is constructed or
   * created through create().
   */
  private final Provider<FoodsbyApi> apiInterfaceProvider;

  public NetModule_ProvideHeartbeatRepository$app_releaseFactory(NetModule module,
      Provider<FoodsbyApi> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public HeartbeatRepository get() {
    return provideHeartbeatRepository$app_release(module, apiInterfaceProvider.get());
  }

  public static NetModule_ProvideHeartbeatRepository$app_releaseFactory create(NetModule module,
      Provider<FoodsbyApi> apiInterfaceProvider) {
    return new NetModule_ProvideHeartbeatRepository$app_releaseFactory(module, apiInterfaceProvider);
  }

  public static HeartbeatRepository provideHeartbeatRepository$app_release(NetModule instance,
      FoodsbyApi apiInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeartbeatRepository$app_release(apiInterface));
  }
}
