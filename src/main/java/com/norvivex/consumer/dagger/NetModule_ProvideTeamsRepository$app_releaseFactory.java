/*
 * Provides the TeamsRepository to Dagger, built by NetModule from a CoroutinesApi and the
 * UserRepository. get() resolves the API first and the user repository second. The static helper
 * then calls the module with both and throws NullPointerException on null. The UserRepository type
 * is also required by the selected-location binding.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.api.CoroutinesApi;
import com.norvivex.consumer.repository.TeamsRepository;
import com.norvivex.consumer.repository.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideTeamsRepository$app_releaseFactory implements Factory<TeamsRepository> {
  private final NetModule module;

  private final Provider<CoroutinesApi> coroutinesApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NetModule_ProvideTeamsRepository$app_releaseFactory(NetModule module,
      Provider<CoroutinesApi> coroutinesApiProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.coroutinesApiProvider = coroutinesApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TeamsRepository get() {
    return provideTeamsRepository$app_release(module, coroutinesApiProvider.get(), userRepositoryProvider.get());
  }

  public static NetModule_ProvideTeamsRepository$app_releaseFactory create(NetModule module,
      Provider<CoroutinesApi> coroutinesApiProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NetModule_ProvideTeamsRepository$app_releaseFactory(module, coroutinesApiProvider, userRepositoryProvider);
  }

  /**
   * Static form for callers that already hold both inputs, bypassing the providers; a null result
   * still raises NullPointerException.
   */
  public static TeamsRepository provideTeamsRepository$app_release(NetModule instance,
      CoroutinesApi coroutinesApi, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamsRepository$app_release(coroutinesApi, userRepository));
  }
}
