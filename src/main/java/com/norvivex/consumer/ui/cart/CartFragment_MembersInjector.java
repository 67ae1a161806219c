/*
 * Sets the checkoutRepository field of a CartFragment through Dagger's MembersInjector contract.
 * The injector holds one Provider, and each injectMembers call takes a repository from it and
 * writes the field directly.
 */
package com.norvivex.consumer.ui.cart;

import com.norvivex.consumer.repository.CheckoutRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  public CartFragment_MembersInjector(Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  public static MembersInjector<CartFragment> create(
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new CartFragment_MembersInjector(checkoutRepositoryProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    injectCheckoutRepository(instance, checkoutRepositoryProvider.get());
  }

  public static void injectCheckoutRepository(CartFragment instance,
      CheckoutRepository checkoutRepository) {
    // Plain field assignment, so the field must be visible from this package; the repository is
    // written as passed, without a null check.
    instance.checkoutRepository = checkoutRepository;
  }
}
