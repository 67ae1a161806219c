/*
 * Supplies the CheckoutRepository from both API clients, FoodsbyApi and CoroutinesApi, by calling
 * NetModule's provide method. get resolves the two providers in that order each time it runs, and
 * this class keeps no built repository.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.api.CoroutinesApi;
import com.norvivex.consumer.api.FoodsbyApi;
import com.norvivex.consumer.repository.CheckoutRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideCheckoutRepository$app_releaseFactory implements Factory<CheckoutRepository> {
  private final NetModule module;

  private final Provider<FoodsbyApi> apiInterfaceProvider;

  private final Provider<CoroutinesApi> coroutinesApiProvider;

  public NetModule_ProvideCheckoutRepository$app_releaseFactory(NetModule module,
      Provider<FoodsbyApi> apiInterfaceProvider, Provider<CoroutinesApi> coroutinesApiProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.coroutinesApiProvider = coroutinesApiProvider;
  }

  @Override
  public CheckoutRepository get() {
    return provideCheckoutRepository$app_release(module, apiInterfaceProvider.get(), coroutinesApiProvider.get());
  }

  public static NetModule_ProvideCheckoutRepository$app_releaseFactory create(NetModule module,
      Provider<FoodsbyApi> apiInterfaceProvider, Provider<CoroutinesApi> coroutinesApiProvider) {
    return new NetModule_ProvideCheckoutRepository$app_releaseFactory(module, apiInterfaceProvider, coroutinesApiProvider);
  }

  public static CheckoutRepository provideCheckoutRepository$app_release(NetModule instance,
      FoodsbyApi apiInterface, CoroutinesApi coroutinesApi) {
    // The module gets both clients in the same call, and a null repository from it becomes a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutRepository$app_release(apiInterface, coroutinesApi));
  }
}
