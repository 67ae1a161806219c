/*
 * Provides the OfficeLocationRepository to Dagger, built by NetModule from both the FoodsbyApi and
 * the CoroutinesApi. get() fetches the FoodsbyApi first and the CoroutinesApi second. The static
 * helper then calls the module and throws NullPointerException if the module returns null.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.api.CoroutinesApi;
import com.norvivex.consumer.api.FoodsbyApi;
import com.norvivex.consumer.repository.OfficeLocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideOfficeLocationRepository$app_releaseFactory implements Factory<OfficeLocationRepository> {
  private final NetModule module;

  /**
   * Supplies the FoodsbyApi that becomes the module method's first argument; the CoroutinesApi
   * provider below supplies the second.
   */
  private final Provider<FoodsbyApi> apiInterfaceProvider;

  private final Provider<CoroutinesApi> coroutinesApiProvider;

  public NetModule_ProvideOfficeLocationRepository$app_releaseFactory(NetModule module,
      Provider<FoodsbyApi> apiInterfaceProvider, Provider<CoroutinesApi> coroutinesApiProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.coroutinesApiProvider = coroutinesApiProvider;
  }

  @Override
  public OfficeLocationRepository get() {
    // Both APIs are resolved on every call; this repository is in turn an input to the
    // selected-location binding.
    return provideOfficeLocationRepository$app_release(module, apiInterfaceProvider.get(), coroutinesApiProvider.get());
  }

  public static NetModule_ProvideOfficeLocationRepository$app_releaseFactory create(
      NetModule module, Provider<FoodsbyApi> apiInterfaceProvider,
      Provider<CoroutinesApi> coroutinesApiProvider) {
    return new NetModule_ProvideOfficeLocationRepository$app_releaseFactory(module, apiInterfaceProvider, coroutinesApiProvider);
  }

  public static OfficeLocationRepository provideOfficeLocationRepository$app_release(
      NetModule instance, FoodsbyApi apiInterface, CoroutinesApi coroutinesApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideOfficeLocationRepository$app_release(apiInterface, coroutinesApi));
  }
}
