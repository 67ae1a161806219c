/*
 * Sets the userRepository field of a LoginViewModel from a provider. injectMembers gets one value
 * per call and delegates to the static injectUserRepository, which only makes the assignment and
 * can be used alone with a repository supplied by the caller.
 */
package com.norvivex.consumer.ui.auth;

import com.norvivex.consumer.repository.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public LoginViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(LoginViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
