/*
 * Fills the four repository fields of an existing MenuViewModel, taking each value from a Provider
 * held since construction. injectMembers asks each provider for a value in turn and writes it
 * through a static helper, which can also be called alone to set one field.
 */
package com.norvivex.consumer.ui.menu;

import com.norvivex.consumer.repository.CheckoutRepository;
import com.norvivex.consumer.repository.FavoritesRepository;
import com.norvivex.consumer.repository.MenuRepository;
import com.norvivex.consumer.repository.OrderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuViewModel_MembersInjector implements MembersInjector<MenuViewModel> {
  /**
   * One provider per field. Nothing is fetched until injectMembers runs, so creating the injector
   * builds no repository.
   */
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public MenuViewModel_MembersInjector(Provider<MenuRepository> menuRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor, returning the injector typed as the
   * generic MembersInjector interface.
   */
  public static MembersInjector<MenuViewModel> create(
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new MenuViewModel_MembersInjector(menuRepositoryProvider, orderRepositoryProvider, checkoutRepositoryProvider, favoritesRepositoryProvider);
  }

  @Override
  public void injectMembers(MenuViewModel instance) {
    // Fields are filled in the order menu, order, checkout, favorites. If a provider throws, the
    // fields after it stay unset.
    injectMenuRepository(instance, menuRepositoryProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectCheckoutRepository(instance, checkoutRepositoryProvider.get());
    injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
  }

  public static void injectMenuRepository(MenuViewModel instance,
      MenuRepository menuRepository) {
    // Assigns the field directly, so MenuViewModel must keep these fields non-private for this
    // same-package class to reach them.
    instance.menuRepository = menuRepository;
  }

  public static void injectOrderRepository(MenuViewModel instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectCheckoutRepository(MenuViewModel instance,
      CheckoutRepository checkoutRepository) {
    instance.checkoutRepository = checkoutRepository;
  }

  public static void injectFavoritesRepository(MenuViewModel instance,
      FavoritesRepository favoritesRepository) {
    instance.favoritesRepository = favoritesRepository;
  }
}
