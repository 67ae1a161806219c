/*
 * Sets the user repository field of a ResetPasswordViewModel that already exists. injectMembers
 * takes one UserRepository from the provider held since construction and passes it to the static
 * injectUserRepository, which assigns the view model's field directly. That setter is public and
 * static, so it can also be called on its own.
 */
package com.norvivex.consumer.ui.auth;

import com.norvivex.consumer.repository.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordViewModel_MembersInjector implements MembersInjector<ResetPasswordViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ResetPasswordViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<ResetPasswordViewModel> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ResetPasswordViewModel_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(ResetPasswordViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(ResetPasswordViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
