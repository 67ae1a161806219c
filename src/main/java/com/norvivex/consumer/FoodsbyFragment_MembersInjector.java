/*
 * Fills the API, user repository and delivery repository fields of a FoodsbyFragment through
 * Dagger's MembersInjector. The constructor and create both just keep the three providers.
 * injectMembers reads one value from each provider and passes it to the matching static setter,
 * which assigns the field with no checks.
 */
package com.norvivex.consumer;

import com.norvivex.consumer.api.FoodsbyApi;
import com.norvivex.consumer.repository.DeliveryRepository;
import com.norvivex.consumer.repository.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodsbyFragment_MembersInjector implements MembersInjector<FoodsbyFragment> {
  private final Provider<FoodsbyApi> apiInterfaceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public FoodsbyFragment_MembersInjector(Provider<FoodsbyApi> apiInterfaceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  public static MembersInjector<FoodsbyFragment> create(Provider<FoodsbyApi> apiInterfaceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new FoodsbyFragment_MembersInjector(apiInterfaceProvider, userRepositoryProvider, deliveryRepositoryProvider);
  }

  @Override
  public void injectMembers(FoodsbyFragment instance) {
    // Each provider is queried anew for every fragment injected, in the order shown, so values are
    // resolved at injection time rather than when the injector is created.
    injectApiInterface(instance, apiInterfaceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectDeliveryRepository(instance, deliveryRepositoryProvider.get());
  }

  public static void injectApiInterface(FoodsbyFragment instance, FoodsbyApi apiInterface) {
    // The static setters can also be called on their own to set one field without touching the
    // others.
    instance.apiInterface = apiInterface;
  }

  public static void injectUserRepository(FoodsbyFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectDeliveryRepository(FoodsbyFragment instance,
      DeliveryRepository deliveryRepository) {
    instance.deliveryRepository = deliveryRepository;
  }
}
