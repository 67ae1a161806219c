/*
 * Provides the order-history use case to Dagger, built by NetModule from a CoroutinesApi. The
 * factory keeps the module and a CoroutinesApi provider. get() resolves the API and forwards the
 * API and the module to the static helper. That helper calls the module and throws
 * NullPointerException on null.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.api.CoroutinesApi;
import com.norvivex.consumer.ui.order.orderHistory.usecase.LoadOrderHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideLoadOrderHistoryUseCase$app_releaseFactory implements Factory<LoadOrderHistoryUseCase> {
  private final NetModule module;

  private final Provider<CoroutinesApi> coroutinesApiProvider;

  public NetModule_ProvideLoadOrderHistoryUseCase$app_releaseFactory(NetModule module,
      Provider<CoroutinesApi> coroutinesApiProvider) {
    this.module = module;
    this.coroutinesApiProvider = coroutinesApiProvider;
  }

  @Override
  public LoadOrderHistoryUseCase get() {
    // The provider is consulted on each call, so each use case is built with whatever
    // CoroutinesApi that provider returns at that moment.
    return provideLoadOrderHistoryUseCase$app_release(module, coroutinesApiProvider.get());
  }

  public static NetModule_ProvideLoadOrderHistoryUseCase$app_releaseFactory create(NetModule module,
      Provider<CoroutinesApi> coroutinesApiProvider) {
    return new NetModule_ProvideLoadOrderHistoryUseCase$app_releaseFactory(module, coroutinesApiProvider);
  }

  public static LoadOrderHistoryUseCase provideLoadOrderHistoryUseCase$app_release(
      NetModule instance, CoroutinesApi coroutinesApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoadOrderHistoryUseCase$app_release(coroutinesApi));
  }
}
