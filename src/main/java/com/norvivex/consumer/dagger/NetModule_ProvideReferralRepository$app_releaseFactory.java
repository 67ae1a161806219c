/*
 * Provides ReferralRepository to Dagger by passing a CoroutinesApi from its provider to NetModule.
 * get() resolves the API on each call and delegates to the static helper. That helper calls the
 * module and throws NullPointerException when it returns null. The factory itself keeps no result.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.api.CoroutinesApi;
import com.norvivex.consumer.repository.ReferralRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideReferralRepository$app_releaseFactory implements Factory<ReferralRepository> {
  private final NetModule module;

  private final Provider<CoroutinesApi> coroutinesApiProvider;

  public NetModule_ProvideReferralRepository$app_releaseFactory(NetModule module,
      Provider<CoroutinesApi> coroutinesApiProvider) {
    this.module = module;
    this.coroutinesApiProvider = coroutinesApiProvider;
  }

  @Override
  public ReferralRepository get() {
    return provideReferralRepository$app_release(module, coroutinesApiProvider.get());
  }

  public static NetModule_ProvideReferralRepository$app_releaseFactory create(NetModule module,
      Provider<CoroutinesApi> coroutinesApiProvider) {
    return new NetModule_ProvideReferralRepository$app_releaseFactory(module, coroutinesApiProvider);
  }

  /**
   * Callable directly when a caller already has the API instance, bypassing the provider.
   */
  public static ReferralRepository provideReferralRepository$app_release(NetModule instance,
      CoroutinesApi coroutinesApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideReferralRepository$app_release(coroutinesApi));
  }
}
