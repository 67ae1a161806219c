/*
 * Fills the user, selected-location and server-environment repository fields of a
 * MainProfileViewModel from three Providers kept since construction. Each call of injectMembers
 * gets one value from every provider, in declaration order. It hands each value to the matching
 * static inject method, which writes the field directly. Those static methods can also be called
 * with a ready value, without a Provider.
 */
package com.norvivex.consumer.ui.main;

import com.norvivex.consumer.api.ServerEnvironmentRepository;
import com.norvivex.consumer.repository.SelectedLocationRepository;
import com.norvivex.consumer.repository.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainProfileViewModel_MembersInjector implements MembersInjector<MainProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  private final Provider<ServerEnvironmentRepository> environmentRepositoryProvider;

  public MainProfileViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ServerEnvironmentRepository> environmentRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<MainProfileViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider,
      Provider<ServerEnvironmentRepository> environmentRepositoryProvider) {
    return new MainProfileViewModel_MembersInjector(userRepositoryProvider, selectedLocationRepositoryProvider, environmentRepositoryProvider);
  }

  /**
   * Calling it again replaces all three fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(MainProfileViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSelectedLocationRepository(instance, selectedLocationRepositoryProvider.get());
    injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
  }

  public static void injectUserRepository(MainProfileViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSelectedLocationRepository(MainProfileViewModel instance,
      SelectedLocationRepository selectedLocationRepository) {
    instance.selectedLocationRepository = selectedLocationRepository;
  }

  public static void injectEnvironmentRepository(MainProfileViewModel instance,
      ServerEnvironmentRepository environmentRepository) {
    // environmentRepository backs MainProfileViewModel.environment, so this field must be set
    // before that getter is read.
    instance.environmentRepository = environmentRepository;
  }
}
