/*
 * Builds a VerifyCurrentPasswordUseCase from a UserRepository provider: create wraps the provider
 * in a factory, get resolves it, and newInstance runs the constructor with the result.
 */
package com.norvivex.consumer.ui.auth.changeEmail;

import com.norvivex.consumer.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerifyCurrentPasswordUseCase_Factory implements Factory<VerifyCurrentPasswordUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public VerifyCurrentPasswordUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VerifyCurrentPasswordUseCase get() {
    // A repository is requested on each call, so every call builds a new use case, while the
    // repository itself may be shared depending on the provider.
    return newInstance(userRepositoryProvider.get());
  }

  public static VerifyCurrentPasswordUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new VerifyCurrentPasswordUseCase_Factory(userRepositoryProvider);
  }

  public static VerifyCurrentPasswordUseCase newInstance(UserRepository userRepository) {
    return new VerifyCurrentPasswordUseCase(userRepository);
  }
}
