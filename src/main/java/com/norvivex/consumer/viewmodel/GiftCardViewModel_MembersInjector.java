/*
 * Dagger members injector that sets GiftCardViewModel's giftRepository field from its provider,
 * asking the provider once per injectMembers call.
 */
package com.norvivex.consumer.viewmodel;

import com.norvivex.consumer.repository.GiftCardRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftCardViewModel_MembersInjector implements MembersInjector<GiftCardViewModel> {
  /**
   * Stored unresolved; no GiftCardRepository is fetched until injectMembers runs.
   */
  private final Provider<GiftCardRepository> giftRepositoryProvider;

  public GiftCardViewModel_MembersInjector(Provider<GiftCardRepository> giftRepositoryProvider) {
    this.giftRepositoryProvider = giftRepositoryProvider;
  }

  public static MembersInjector<GiftCardViewModel> create(
      Provider<GiftCardRepository> giftRepositoryProvider) {
    return new GiftCardViewModel_MembersInjector(giftRepositoryProvider);
  }

  @Override
  public void injectMembers(GiftCardViewModel instance) {
    injectGiftRepository(instance, giftRepositoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the value is assigned as given,
   * null included.
   */
  public static void injectGiftRepository(GiftCardViewModel instance,
      GiftCardRepository giftRepository) {
    instance.giftRepository = giftRepository;
  }
}
