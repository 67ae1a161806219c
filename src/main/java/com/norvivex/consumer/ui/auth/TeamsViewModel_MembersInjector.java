/*
 * Gives an already built TeamsViewModel its UserRepository. injectMembers takes one value from the
 * provider held since construction and passes it to the static injectUserRepository, which assigns
 * the view model's field directly. create builds the same injector.
 */
package com.norvivex.consumer.ui.auth;

import com.norvivex.consumer.repository.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamsViewModel_MembersInjector implements MembersInjector<TeamsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public TeamsViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<TeamsViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new TeamsViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(TeamsViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(TeamsViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
