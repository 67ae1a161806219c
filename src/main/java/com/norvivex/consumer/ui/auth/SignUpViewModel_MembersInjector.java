/*
 * Fills the two repository fields of an already built SignUpViewModel. The injector keeps one
 * provider per field. Each injectMembers call asks both providers for a value, first the user
 * repository and then the office location repository, and passes each value to a static setter
 * that assigns the field directly. Because the setters are public and static, either field can be
 * set alone without an injector.
 */
package com.norvivex.consumer.ui.auth;

import com.norvivex.consumer.repository.OfficeLocationRepository;
import com.norvivex.consumer.repository.user.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpViewModel_MembersInjector implements MembersInjector<SignUpViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OfficeLocationRepository> officeLocationRepositoryProvider;

  public SignUpViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<OfficeLocationRepository> officeLocationRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.officeLocationRepositoryProvider = officeLocationRepositoryProvider;
  }

  public static MembersInjector<SignUpViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<OfficeLocationRepository> officeLocationRepositoryProvider) {
    return new SignUpViewModel_MembersInjector(userRepositoryProvider, officeLocationRepositoryProvider);
  }

  /**
   * Each call runs a fresh get() on both providers, so whether two view models share a repository
   * depends only on what the providers return.
   */
  @Override
  public void injectMembers(SignUpViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectOfficeLocationRepository(instance, officeLocationRepositoryProvider.get());
  }

  public static void injectUserRepository(SignUpViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectOfficeLocationRepository(SignUpViewModel instance,
      OfficeLocationRepository officeLocationRepository) {
    instance.officeLocationRepository = officeLocationRepository;
  }
}
