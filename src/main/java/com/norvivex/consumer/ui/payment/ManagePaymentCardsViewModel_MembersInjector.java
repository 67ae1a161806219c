/*
 * Dagger members injector that fills the view model's walletApi field, asking the provider once on
 * each injectMembers call.
 */
package com.norvivex.consumer.ui.payment;

import com.norvivex.consumer.api.WalletApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagePaymentCardsViewModel_MembersInjector implements MembersInjector<ManagePaymentCardsViewModel> {
  /**
   * Held unresolved; no WalletApi is fetched until injectMembers runs.
   */
  private final Provider<WalletApi> walletApiProvider;

  public ManagePaymentCardsViewModel_MembersInjector(Provider<WalletApi> walletApiProvider) {
    this.walletApiProvider = walletApiProvider;
  }

  public static MembersInjector<ManagePaymentCardsViewModel> create(
      Provider<WalletApi> walletApiProvider) {
    return new ManagePaymentCardsViewModel_MembersInjector(walletApiProvider);
  }

  @Override
  public void injectMembers(ManagePaymentCardsViewModel instance) {
    injectWalletApi(instance, walletApiProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it assigns the value as given.
   */
  public static void injectWalletApi(ManagePaymentCardsViewModel instance, WalletApi walletApi) {
    instance.walletApi = walletApi;
  }
}
