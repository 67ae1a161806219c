/*
 * Supplies a UserViewModel by calling the module's provideUserViewModel$app_release, which takes
 * no dependencies. get delegates to the static method, which rejects a null result through
 * Dagger's Preconditions check.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.viewmodel.UserViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideUserViewModel$app_releaseFactory implements Factory<UserViewModel> {
  private final NetModule module;

  public NetModule_ProvideUserViewModel$app_releaseFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public UserViewModel get() {
    return provideUserViewModel$app_release(module);
  }

  public static NetModule_ProvideUserViewModel$app_releaseFactory create(NetModule module) {
    return new NetModule_ProvideUserViewModel$app_releaseFactory(module);
  }

  public static UserViewModel provideUserViewModel$app_release(NetModule instance) {
    // A null from the module throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUserViewModel$app_release());
  }
}
