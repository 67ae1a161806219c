/*
 * Fills the two repository fields of a CartViewModel through Dagger's MembersInjector contract.
 * The injector keeps one Provider per field. injectMembers asks each provider for a value, the
 * menu repository first and then the checkout repository, and passes it to the matching static
 * method, which writes the field directly. The static methods can also be called on their own to
 * set a single field.
 */
package com.norvivex.consumer.ui.cart;

import com.norvivex.consumer.repository.CheckoutRepository;
import com.norvivex.consumer.repository.MenuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartViewModel_MembersInjector implements MembersInjector<CartViewModel> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  public CartViewModel_MembersInjector(Provider<MenuRepository> menuRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  public static MembersInjector<CartViewModel> create(
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new CartViewModel_MembersInjector(menuRepositoryProvider, checkoutRepositoryProvider);
  }

  @Override
  public void injectMembers(CartViewModel instance) {
    // get() is called on every injection, so whether instances are shared between view models
    // depends on the provider's scope.
    injectMenuRepository(instance, menuRepositoryProvider.get());
    injectCheckoutRepository(instance, checkoutRepositoryProvider.get());
  }

  public static void injectMenuRepository(CartViewModel instance, MenuRepository menuRepository) {
    instance.menuRepository = menuRepository;
  }

  public static void injectCheckoutRepository(CartViewModel instance,
      CheckoutRepository checkoutRepository) {
    instance.checkoutRepository = checkoutRepository;
  }
}
