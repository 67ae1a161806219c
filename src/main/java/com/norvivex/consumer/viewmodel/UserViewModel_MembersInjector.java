/*
 * Dagger members injector that fills UserViewModel's four fields from matching providers: the user
 * repository, the two user use cases and the heartbeat repository. injectMembers asks each
 * provider once and assigns in a fixed order, with the user repository first and the heartbeat
 * repository last. Each field also has a static setter, so one field can be set without the
 * injector.
 */
package com.norvivex.consumer.viewmodel;

import com.norvivex.consumer.repository.HeartbeatRepository;
import com.norvivex.consumer.repository.user.UserRepository;
import com.norvivex.consumer.ui.main.profile.GetUserUseCase;
import com.norvivex.consumer.ui.main.profile.UpdateUserUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserViewModel_MembersInjector implements MembersInjector<UserViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<UpdateUserUseCase> updateUserUseCaseProvider;

  private final Provider<HeartbeatRepository> heartbeatRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public UserViewModel_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<HeartbeatRepository> heartbeatRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.heartbeatRepositoryProvider = heartbeatRepositoryProvider;
  }

  /**
   * Static factory with the constructor's argument order; callers receive the result typed as
   * MembersInjector.
   */
  public static MembersInjector<UserViewModel> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateUserUseCase> updateUserUseCaseProvider,
      Provider<HeartbeatRepository> heartbeatRepositoryProvider) {
    return new UserViewModel_MembersInjector(userRepositoryProvider, getUserUseCaseProvider, updateUserUseCaseProvider, heartbeatRepositoryProvider);
  }

  /**
   * Providers are asked on every call, so injecting two instances asks each provider twice.
   */
  @Override
  public void injectMembers(UserViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    injectUpdateUserUseCase(instance, updateUserUseCaseProvider.get());
    injectHeartbeatRepository(instance, heartbeatRepositoryProvider.get());
  }

  /**
   * The setters write the fields directly, so UserViewModel has to keep these fields non-private.
   */
  public static void injectUserRepository(UserViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectGetUserUseCase(UserViewModel instance, GetUserUseCase getUserUseCase) {
    instance.getUserUseCase = getUserUseCase;
  }

  public static void injectUpdateUserUseCase(UserViewModel instance,
      UpdateUserUseCase updateUserUseCase) {
    instance.updateUserUseCase = updateUserUseCase;
  }

  public static void injectHeartbeatRepository(UserViewModel instance,
      HeartbeatRepository heartbeatRepository) {
    instance.heartbeatRepository = heartbeatRepository;
  }
}
