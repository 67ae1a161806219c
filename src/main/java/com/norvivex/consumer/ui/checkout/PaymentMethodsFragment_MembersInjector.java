/*
 * Assigns a WalletApi to a PaymentMethodsFragment's walletApi field from a Dagger provider. create
 * and the constructor store the provider. On each call, injectMembers fetches the instance with
 * get() and passes it to the static injectWalletApi, which can also be called on its own.
 */
package com.norvivex.consumer.ui.checkout;

import com.norvivex.consumer.api.WalletApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodsFragment_MembersInjector implements MembersInjector<PaymentMethodsFragment> {
  private final Provider<WalletApi> walletApiProvider;

  public PaymentMethodsFragment_MembersInjector(Provider<WalletApi> walletApiProvider) {
    this.walletApiProvider = walletApiProvider;
  }

  public static MembersInjector<PaymentMethodsFragment> create(
      Provider<WalletApi> walletApiProvider) {
    return new PaymentMethodsFragment_MembersInjector(walletApiProvider);
  }

  @Override
  public void injectMembers(PaymentMethodsFragment instance) {
    injectWalletApi(instance, walletApiProvider.get());
  }

  public static void injectWalletApi(PaymentMethodsFragment instance, WalletApi walletApi) {
    instance.walletApi = walletApi;
  }
}
