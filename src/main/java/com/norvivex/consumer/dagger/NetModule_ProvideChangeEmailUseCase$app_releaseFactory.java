/*
 * Supplies a ChangeEmailUseCase by having NetModule combine a VerifyCurrentPasswordUseCase with
 * the UserRepository. The constructor and create only store the module and both providers. get
 * resolves the password-check use case first and then the repository, and hands them to the static
 * provide method, which calls the module and refuses a null result.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.repository.user.UserRepository;
import com.norvivex.consumer.ui.auth.changeEmail.ChangeEmailUseCase;
import com.norvivex.consumer.ui.auth.changeEmail.VerifyCurrentPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideChangeEmailUseCase$app_releaseFactory implements Factory<ChangeEmailUseCase> {
  private final NetModule module;

  private final Provider<VerifyCurrentPasswordUseCase> verifyCurrentPasswordUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NetModule_ProvideChangeEmailUseCase$app_releaseFactory(NetModule module,
      Provider<VerifyCurrentPasswordUseCase> verifyCurrentPasswordUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.verifyCurrentPasswordUseCaseProvider = verifyCurrentPasswordUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangeEmailUseCase get() {
    return provideChangeEmailUseCase$app_release(module, verifyCurrentPasswordUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static NetModule_ProvideChangeEmailUseCase$app_releaseFactory create(NetModule module,
      Provider<VerifyCurrentPasswordUseCase> verifyCurrentPasswordUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NetModule_ProvideChangeEmailUseCase$app_releaseFactory(module, verifyCurrentPasswordUseCaseProvider, userRepositoryProvider);
  }

  public static ChangeEmailUseCase provideChangeEmailUseCase$app_release(NetModule instance,
      VerifyCurrentPasswordUseCase verifyCurrentPasswordUseCase, UserRepository userRepository) {
    // Callable without a factory instance when both dependencies are already at hand; it throws a
    // NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeEmailUseCase$app_release(verifyCurrentPasswordUseCase, userRepository));
  }
}
