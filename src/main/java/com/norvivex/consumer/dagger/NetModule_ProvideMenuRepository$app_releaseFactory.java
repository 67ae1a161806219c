/*
 * Provides MenuRepository to Dagger by calling NetModule with a CoroutinesApi taken from its
 * provider. Construction only stores the module and the provider. The API is resolved, and the
 * module called, each time get() runs.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.api.CoroutinesApi;
import com.norvivex.consumer.repository.MenuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideMenuRepository$app_releaseFactory implements Factory<MenuRepository> {
  private final NetModule module;

  private final Provider<CoroutinesApi> coroutinesApiProvider;

  public NetModule_ProvideMenuRepository$app_releaseFactory(NetModule module,
      Provider<CoroutinesApi> coroutinesApiProvider) {
    this.module = module;
    this.coroutinesApiProvider = coroutinesApiProvider;
  }

  @Override
  public MenuRepository get() {
    return provideMenuRepository$app_release(module, coroutinesApiProvider.get());
  }

  public static NetModule_ProvideMenuRepository$app_releaseFactory create(NetModule module,
      Provider<CoroutinesApi> coroutinesApiProvider) {
    return new NetModule_ProvideMenuRepository$app_releaseFactory(module, coroutinesApiProvider);
  }

  /**
   * Lets a caller invoke the module directly with an API it already has; checkNotNullFromProvides
   * turns a null repository into a NullPointerException.
   */
  public static MenuRepository provideMenuRepository$app_release(NetModule instance,
      CoroutinesApi coroutinesApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideMenuRepository$app_release(coroutinesApi));
  }
}
