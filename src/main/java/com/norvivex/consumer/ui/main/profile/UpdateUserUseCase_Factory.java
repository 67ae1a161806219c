/*
 * Builds UpdateUserUseCase objects: get() takes one GetUserUseCase and one UserRepository from the
 * two stored providers and passes them to newInstance, which calls the constructor. The public
 * constructor and create() only store the providers, so no dependency is resolved until get()
 * runs.
 */
package com.norvivex.consumer.ui.main.profile;

import com.norvivex.consumer.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserUseCase_Factory implements Factory<UpdateUserUseCase> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateUserUseCase_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateUserUseCase get() {
    // Both providers are asked again on every call, so whether two results share a GetUserUseCase
    // or repository depends on how those providers are bound.
    return newInstance(getUserUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static UpdateUserUseCase_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateUserUseCase_Factory(getUserUseCaseProvider, userRepositoryProvider);
  }

  public static UpdateUserUseCase newInstance(GetUserUseCase getUserUseCase,
      UserRepository userRepository) {
    return new UpdateUserUseCase(getUserUseCase, userRepository);
  }
}
