/*
 * Sets six repository fields on an already-created CheckoutViewModel from Dagger providers. create
 * wraps the providers in an injector. On each call, injectMembers calls get() on each provider
 * once, in the fixed order user, payment method, checkout, order, server environment,
 * subscription. It hands each result to a static helper that assigns the matching field. Because
 * the helpers write the fields directly, those fields on CheckoutViewModel must be visible to this
 * package.
 */
package com.norvivex.consumer.ui.checkout;

import com.norvivex.consumer.api.ServerEnvironmentRepository;
import com.norvivex.consumer.repository.CheckoutRepository;
import com.norvivex.consumer.repository.OrderRepository;
import com.norvivex.consumer.repository.PaymentMethodRepository;
import com.norvivex.consumer.repository.SubscriptionRepository;
import com.norvivex.consumer.repository.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutViewModel_MembersInjector implements MembersInjector<CheckoutViewModel> {
  /**
   * Providers are kept rather than instances, so each repository is fetched only when
   * injectMembers runs. Whether repeated calls yield the same instance depends on how each
   * provider is bound.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentRepositoryProvider;

  private final Provider<CheckoutRepository> checkoutRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ServerEnvironmentRepository> environmentRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public CheckoutViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentMethodRepository> paymentRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ServerEnvironmentRepository> environmentRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.checkoutRepositoryProvider = checkoutRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  /**
   * Works the same as the constructor and takes the providers in the same order they are stored.
   */
  public static MembersInjector<CheckoutViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentMethodRepository> paymentRepositoryProvider,
      Provider<CheckoutRepository> checkoutRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ServerEnvironmentRepository> environmentRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new CheckoutViewModel_MembersInjector(userRepositoryProvider, paymentRepositoryProvider, checkoutRepositoryProvider, orderRepositoryProvider, environmentRepositoryProvider, subscriptionRepositoryProvider);
  }

  @Override
  public void injectMembers(CheckoutViewModel instance) {
    // Each get() runs just before its assignment, so a provider that throws leaves the fields
    // after it in this order unassigned.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectCheckoutRepository(instance, checkoutRepositoryProvider.get());
    injectOrderRepository(instance, orderRepositoryProvider.get());
    injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
    injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
  }

  /**
   * Each static helper performs a single field assignment and can be called on its own to set one
   * repository without touching the others.
   */
  public static void injectUserRepository(CheckoutViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPaymentRepository(CheckoutViewModel instance,
      PaymentMethodRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  public static void injectCheckoutRepository(CheckoutViewModel instance,
      CheckoutRepository checkoutRepository) {
    instance.checkoutRepository = checkoutRepository;
  }

  public static void injectOrderRepository(CheckoutViewModel instance,
      OrderRepository orderRepository) {
    instance.orderRepository = orderRepository;
  }

  public static void injectEnvironmentRepository(CheckoutViewModel instance,
      ServerEnvironmentRepository environmentRepository) {
    instance.environmentRepository = environmentRepository;
  }

  public static void injectSubscriptionRepository(CheckoutViewModel instance,
      SubscriptionRepository subscriptionRepository) {
    instance.subscriptionRepository = subscriptionRepository;
  }
}
