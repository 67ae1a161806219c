/*
 * Fills the fields of an OrderStatusFragment from four Providers. The API interface, user
 * repository and delivery repository are set through the static inject methods of
 * FoodsbyFragment_MembersInjector. Only orderRepository is set by this class's own method. Each
 * call of injectMembers asks every provider once and assigns in that order.
 */
package com.norvivex.consumer.ui.order;

import com.norvivex.consumer.FoodsbyFragment_MembersInjector;
import com.norvivex.consumer.api.FoodsbyApi;
import com.norvivex.consumer.repository.DeliveryRepository;
import com.norvivex.consumer.repository.OrderRepository;
import com.norvivex.consumer.repository.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderStatusFragment_MembersInjector implements MembersInjector<OrderStatusFragment> {
  private final Provider<FoodsbyApi> apiInterfaceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Only stores the providers; values are requested in injectMembers.
   */
  public OrderStatusFragment_MembersInjector(Provider<FoodsbyApi> apiInterfaceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * Static factory, same as the constructor.
   */
  public static MembersInjector<OrderStatusFragment> create(
      Provider<FoodsbyApi> apiInterfaceProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderStatusFragment_MembersInjector(apiInterfaceProvider, userRepositoryProvider, deliveryRepositoryProvider, orderRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderStatusFragment instance) {
    // These three fields go through the other injector's methods, so a change to those methods
    // applies here too.
    FoodsbyFragment_MembersInjector.injectApiInterface(instance, apiInterfaceProvider.get());
    FoodsbyFragment_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    FoodsbyFragment_MembersInjector.injectDeliveryRepository(instance, deliveryRepositoryProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
  }

  public static void injectOrderRepository(OrderStatusFragment instance,
      OrderRepository orderRepository) {
    // Direct write: orderRepository must stay visible from this package.
    instance.orderRepository = orderRepository;
  }
}
