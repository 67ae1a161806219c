/*
 * Builds a ChangeEmailUseCase for dependency injection from a VerifyCurrentPasswordUseCase
 * provider and a UserRepository provider held in fields. An injector obtains the factory through
 * create and calls get whenever it needs an instance. get resolves both providers and passes the
 * results to newInstance, which runs the constructor.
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
public final class ChangeEmailUseCase_Factory implements Factory<ChangeEmailUseCase> {
  private final Provider<VerifyCurrentPasswordUseCase> verifyCurrentPasswordUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChangeEmailUseCase_Factory(
      Provider<VerifyCurrentPasswordUseCase> verifyCurrentPasswordUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.verifyCurrentPasswordUseCaseProvider = verifyCurrentPasswordUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangeEmailUseCase get() {
    // Both providers are asked again on every call, so whether instances are shared is decided by
    // the providers, not here.
    return newInstance(verifyCurrentPasswordUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static ChangeEmailUseCase_Factory create(
      Provider<VerifyCurrentPasswordUseCase> verifyCurrentPasswordUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChangeEmailUseCase_Factory(verifyCurrentPasswordUseCaseProvider, userRepositoryProvider);
  }

  public static ChangeEmailUseCase newInstance(VerifyCurrentPasswordUseCase verifyCurrentPasswordUseCase,
      UserRepository userRepository) {
    return new ChangeEmailUseCase(verifyCurrentPasswordUseCase, userRepository);
  }
}
