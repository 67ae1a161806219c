/*
 * Supplies a MenuItemNavViewModel with its menu and checkout repositories after it has been
 * constructed. injectMembers reads one value from each provider and passes it to the static setter
 * for that field, which assigns it directly. Those setters can also be called on their own. Since
 * the assignment is done from outside the view model, both fields must stay reachable within the
 * package.
 */
package com.norvivex.consumer.ui.menu;

import com.norvivex.consumer.repository.CheckoutRepository;
import com.norvivex.consumer.repository.MenuRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MenuItemNavViewModel_MembersInjector implements MembersInjector<MenuItemNavViewModel> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  public MenuItemNavViewModel_MembersInjector(Provider<MenuRepository> menuRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
  }

  public static MembersInjector<MenuItemNavViewModel> create(
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider) {
    return new MenuItemNavViewModel_MembersInjector(menuRepositoryProvider, checkoutRepositoryProvider);
  }

  @Override
  public void injectMembers(MenuItemNavViewModel instance) {
    // The menu repository is assigned before the checkout repository, and both providers are asked
    // again on every call.
    injectMenuRepository(instance, menuRepositoryProvider.get());
    injectCheckoutRepository(instance, checkoutRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.norvivex.consumer.ui.menu.MenuItemNavViewModel.menuRepository")
  public static void injectMenuRepository(MenuItemNavViewModel instance,
      MenuRepository menuRepository) {
    instance.menuRepository = menuRepository;
  }

  /**
   * The annotation names the exact field written below, so it must be kept in step with that
   * field's name and class.
   */
  @InjectedFieldSignature("com.norvivex.consumer.ui.menu.MenuItemNavViewModel.checkoutRepository")
  public static void injectCheckoutRepository(MenuItemNavViewModel instance,
      CheckoutRepository checkoutRepository) {
    instance.checkoutRepository = checkoutRepository;
  }
}
