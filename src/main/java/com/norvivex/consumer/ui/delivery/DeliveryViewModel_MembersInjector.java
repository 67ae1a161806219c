/*
 * Fills the three repository fields of a DeliveryViewModel through Dagger's MembersInjector. The
 * constructor or create keeps one Provider per field, and injectMembers asks each provider for a
 * value and hands it to the matching static inject method.
 */
package com.norvivex.consumer.ui.delivery;

import com.norvivex.consumer.repository.DeliveryRepository;
import com.norvivex.consumer.repository.FavoritesRepository;
import com.norvivex.consumer.repository.OrderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryViewModel_MembersInjector implements MembersInjector<DeliveryViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  /**
   * Providers are kept rather than instances, so each injectMembers call fetches its values then.
   * Whether those values are shared depends on how each binding is scoped.
   */
  public DeliveryViewModel_MembersInjector(Provider<OrderRepository> orderRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  public static MembersInjector<DeliveryViewModel> create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new DeliveryViewModel_MembersInjector(orderRepositoryProvider, deliveryRepositoryProvider, favoritesRepositoryProvider);
  }

  /**
   * Assigns the order repository, then delivery, then favorites. Because get() runs inside each
   * line, a provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(DeliveryViewModel instance) {
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectDeliveryRepository(instance, deliveryRepositoryProvider.get());
    injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
  }

  /**
   * Writes the field directly, not through a setter, so DeliveryViewModel's field must stay
   * visible to this package.
   */
  public static void injectOrderRepository(DeliveryViewModel instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectDeliveryRepository(DeliveryViewModel instance,
      DeliveryRepository deliveryRepository) {
    instance.deliveryRepository = deliveryRepository;
  }

  public static void injectFavoritesRepository(DeliveryViewModel instance,
      FavoritesRepository favoritesRepository) {
    instance.favoritesRepository = favoritesRepository;
  }
}
