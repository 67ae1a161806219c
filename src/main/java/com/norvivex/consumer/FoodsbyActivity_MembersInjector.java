/*
 * Sets the three injected fields of a FoodsbyActivity from their providers, implementing Dagger's
 * MembersInjector. The constructor and create only keep the providers. injectMembers asks each
 * provider for a value and hands it to a static setter that writes the field directly, so those
 * fields must stay visible to this class.
 */
package com.norvivex.consumer;

import com.norvivex.consumer.repository.user.UserRepository;
import com.norvivex.consumer.viewmodel.UserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodsbyActivity_MembersInjector implements MembersInjector<FoodsbyActivity> {
  private final Provider<FoodsbyApplication> appProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserViewModel> userViewModelProvider;

  public FoodsbyActivity_MembersInjector(Provider<FoodsbyApplication> appProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserViewModel> userViewModelProvider) {
    this.appProvider = appProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userViewModelProvider = userViewModelProvider;
  }

  public static MembersInjector<FoodsbyActivity> create(Provider<FoodsbyApplication> appProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserViewModel> userViewModelProvider) {
    return new FoodsbyActivity_MembersInjector(appProvider, userRepositoryProvider, userViewModelProvider);
  }

  @Override
  public void injectMembers(FoodsbyActivity instance) {
    // Providers are asked in the order app, repository, view model, once per injected activity;
    // whether each call returns a new object depends on how the provider is bound.
    injectApp(instance, appProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
  }

  public static void injectApp(FoodsbyActivity instance, FoodsbyApplication app) {
    instance.app = app;
  }

  public static void injectUserRepository(FoodsbyActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectUserViewModel(FoodsbyActivity instance, UserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }
}
