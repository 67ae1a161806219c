/*
 * Exposes NetModule's SubscriptionRepository to Dagger. The module method takes no dependencies,
 * so the factory keeps only the module. get() delegates to the static helper, which calls the
 * module each time and throws NullPointerException if the module returns null.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.repository.SubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideSubscriptionRepository$app_releaseFactory implements Factory<SubscriptionRepository> {
  private final NetModule module;

  public NetModule_ProvideSubscriptionRepository$app_releaseFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionRepository get() {
    return provideSubscriptionRepository$app_release(module);
  }

  public static NetModule_ProvideSubscriptionRepository$app_releaseFactory create(
      NetModule module) {
    return new NetModule_ProvideSubscriptionRepository$app_releaseFactory(module);
  }

  public static SubscriptionRepository provideSubscriptionRepository$app_release(
      NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionRepository$app_release());
  }
}
