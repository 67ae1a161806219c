/*
 * Sets the user and payment repository fields on a SubscriptionsViewModel after it is created.
 * injectMembers pulls one value from each provider and passes it to the static method for that
 * field, which assigns it directly. These static methods can also be called separately. Because
 * the assignment happens from this class, the target fields must be visible within the package.
 */
package com.norvivex.consumer.ui.main.subscriptions;

import com.norvivex.consumer.repository.PaymentMethodRepository;
import com.norvivex.consumer.repository.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SubscriptionsViewModel_MembersInjector implements MembersInjector<SubscriptionsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentMethodRepository> paymentRepositoryProvider;

  public SubscriptionsViewModel_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentMethodRepository> paymentRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  public static MembersInjector<SubscriptionsViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentMethodRepository> paymentRepositoryProvider) {
    return new SubscriptionsViewModel_MembersInjector(userRepositoryProvider, paymentRepositoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionsViewModel instance) {
    // The user repository is set first and the payment repository second; each call to
    // injectMembers fetches new values from both providers.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.norvivex.consumer.ui.main.subscriptions.SubscriptionsViewModel.userRepository")
  public static void injectUserRepository(SubscriptionsViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Assigns whatever it is given, including null, and touches no other field of the instance.
   */
  @InjectedFieldSignature("com.norvivex.consumer.ui.main.subscriptions.SubscriptionsViewModel.paymentRepository")
  public static void injectPaymentRepository(SubscriptionsViewModel instance,
      PaymentMethodRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }
}
