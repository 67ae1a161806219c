/*
 * Fills the userRepository field of an ActivityProfileViewModel from a Dagger Provider. create is
 * a static shortcut for the constructor. injectUserRepository assigns the field directly, so that
 * field must stay reachable from this package.
 */
package com.norvivex.consumer.ui.main;

import com.norvivex.consumer.repository.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityProfileViewModel_MembersInjector implements MembersInjector<ActivityProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ActivityProfileViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ActivityProfileViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ActivityProfileViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(ActivityProfileViewModel instance) {
    // The provider is asked for a value only at injection time, not when this injector is built.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(ActivityProfileViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
