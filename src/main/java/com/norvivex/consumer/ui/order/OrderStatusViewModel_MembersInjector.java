/*
 * Fills the delivery repository, order repository, cancel-order use case and user repository
 * fields of an OrderStatusViewModel. Each comes from its own Provider, kept since construction.
 * Each call of injectMembers requests one value from every provider, in that order, and passes it
 * to that field's static inject method. Those methods write the field directly and can also take a
 * ready value without any Provider.
 */
package com.norvivex.consumer.ui.order;

import com.norvivex.consumer.repository.DeliveryRepository;
import com.norvivex.consumer.repository.OrderRepository;
import com.norvivex.consumer.repository.user.UserRepository;
import com.norvivex.consumer.ui.order.orderHistory.usecase.CancelOrderUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderStatusViewModel_MembersInjector implements MembersInjector<OrderStatusViewModel> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<CancelOrderUseCase> cancelOrderUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the providers only; nothing is requested until injectMembers runs.
   */
  public OrderStatusViewModel_MembersInjector(
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Static factory with the same result as the constructor.
   */
  public static MembersInjector<OrderStatusViewModel> create(
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new OrderStatusViewModel_MembersInjector(deliveryRepositoryProvider, orderRepositoryProvider, cancelOrderUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Calling it again replaces all four fields with the providers' current values. Whether those
   * are new objects depends on each binding's scope.
   */
  @Override
  public void injectMembers(OrderStatusViewModel instance) {
    injectDeliveryRepository(instance, deliveryRepositoryProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectCancelOrderUseCase(instance, cancelOrderUseCaseProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectDeliveryRepository(OrderStatusViewModel instance,
      DeliveryRepository deliveryRepository) {
    instance.deliveryRepository = deliveryRepository;
  }

  public static void injectOrderRepository(OrderStatusViewModel instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectCancelOrderUseCase(OrderStatusViewModel instance,
      CancelOrderUseCase cancelOrderUseCase) {
    // cancelOrderUseCase is a use case, not a repository, but it is filled the same way.
    instance.cancelOrderUseCase = cancelOrderUseCase;
  }

  public static void injectUserRepository(OrderStatusViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
