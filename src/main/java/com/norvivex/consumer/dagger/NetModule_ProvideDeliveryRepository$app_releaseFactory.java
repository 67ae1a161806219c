/*
 * Supplies the DeliveryRepository by passing NetModule both API clients and the
 * OfficeLocationRepository. get resolves FoodsbyApi, then CoroutinesApi, then the office location
 * repository. The static provide method forwards them to the module and turns a null result into a
 * NullPointerException.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.api.CoroutinesApi;
import com.norvivex.consumer.api.FoodsbyApi;
import com.norvivex.consumer.repository.DeliveryRepository;
import com.norvivex.consumer.repository.OfficeLocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideDeliveryRepository$app_releaseFactory implements Factory<DeliveryRepository> {
  private final NetModule module;

  private final Provider<FoodsbyApi> apiInterfaceProvider;

  private final Provider<CoroutinesApi> coroutinesApiProvider;

  /**
   * The office-location dependency is held as a provider, so it is only created while get runs,
   * not when the factory is built.
   */
  private final Provider<OfficeLocationRepository> officeLocationProvider;

  public NetModule_ProvideDeliveryRepository$app_releaseFactory(NetModule module,
      Provider<FoodsbyApi> apiInterfaceProvider, Provider<CoroutinesApi> coroutinesApiProvider,
      Provider<OfficeLocationRepository> officeLocationProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.coroutinesApiProvider = coroutinesApiProvider;
    this.officeLocationProvider = officeLocationProvider;
  }

  @Override
  public DeliveryRepository get() {
    // Every call to get repeats all three lookups and one module call; this class caches nothing.
    return provideDeliveryRepository$app_release(module, apiInterfaceProvider.get(), coroutinesApiProvider.get(), officeLocationProvider.get());
  }

  public static NetModule_ProvideDeliveryRepository$app_releaseFactory create(NetModule module,
      Provider<FoodsbyApi> apiInterfaceProvider, Provider<CoroutinesApi> coroutinesApiProvider,
      Provider<OfficeLocationRepository> officeLocationProvider) {
    return new NetModule_ProvideDeliveryRepository$app_releaseFactory(module, apiInterfaceProvider, coroutinesApiProvider, officeLocationProvider);
  }

  public static DeliveryRepository provideDeliveryRepository$app_release(NetModule instance,
      FoodsbyApi apiInterface, CoroutinesApi coroutinesApi,
      OfficeLocationRepository officeLocation) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryRepository$app_release(apiInterface, coroutinesApi, officeLocation));
  }
}
