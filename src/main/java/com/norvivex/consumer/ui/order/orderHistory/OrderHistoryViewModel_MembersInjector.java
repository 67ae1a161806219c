/*
 * Sets the single loadOrderHistoryUseCase field of an OrderHistoryViewModel from a Provider.
 * create mirrors the constructor. injectMembers passes one value from the provider to the static
 * method that writes the field.
 */
package com.norvivex.consumer.ui.order.orderHistory;

import com.norvivex.consumer.ui.order.orderHistory.usecase.LoadOrderHistoryUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryViewModel_MembersInjector implements MembersInjector<OrderHistoryViewModel> {
  private final Provider<LoadOrderHistoryUseCase> loadOrderHistoryUseCaseProvider;

  public OrderHistoryViewModel_MembersInjector(
      Provider<LoadOrderHistoryUseCase> loadOrderHistoryUseCaseProvider) {
    this.loadOrderHistoryUseCaseProvider = loadOrderHistoryUseCaseProvider;
  }

  public static MembersInjector<OrderHistoryViewModel> create(
      Provider<LoadOrderHistoryUseCase> loadOrderHistoryUseCaseProvider) {
    return new OrderHistoryViewModel_MembersInjector(loadOrderHistoryUseCaseProvider);
  }

  @Override
  public void injectMembers(OrderHistoryViewModel instance) {
    // The provider is asked again on each call, and the field is overwritten each time.
    injectLoadOrderHistoryUseCase(instance, loadOrderHistoryUseCaseProvider.get());
  }

  public static void injectLoadOrderHistoryUseCase(OrderHistoryViewModel instance,
      LoadOrderHistoryUseCase loadOrderHistoryUseCase) {
    // Written directly, so the field must stay visible from this package.
    instance.loadOrderHistoryUseCase = loadOrderHistoryUseCase;
  }
}
