/*
 * Provides a PaymentMethodRepository to Dagger through the module method named
 * providePaymentCardRepository, fed by a WalletApi provider. get() resolves the wallet API and
 * delegates to the static helper. That helper calls NetModule and turns a null result into a
 * NullPointerException.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.api.WalletApi;
import com.norvivex.consumer.repository.PaymentMethodRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvidePaymentCardRepository$app_releaseFactory implements Factory<PaymentMethodRepository> {
  private final NetModule module;

  private final Provider<WalletApi> walletApiProvider;

  public NetModule_ProvidePaymentCardRepository$app_releaseFactory(NetModule module,
      Provider<WalletApi> walletApiProvider) {
    this.module = module;
    this.walletApiProvider = walletApiProvider;
  }

  @Override
  public PaymentMethodRepository get() {
    // The bound type is PaymentMethodRepository even though the method names say payment card, so
    // consumers must inject PaymentMethodRepository.
    return providePaymentCardRepository$app_release(module, walletApiProvider.get());
  }

  public static NetModule_ProvidePaymentCardRepository$app_releaseFactory create(NetModule module,
      Provider<WalletApi> walletApiProvider) {
    return new NetModule_ProvidePaymentCardRepository$app_releaseFactory(module, walletApiProvider);
  }

  public static PaymentMethodRepository providePaymentCardRepository$app_release(NetModule instance,
      WalletApi walletApi) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentCardRepository$app_release(walletApi));
  }
}
