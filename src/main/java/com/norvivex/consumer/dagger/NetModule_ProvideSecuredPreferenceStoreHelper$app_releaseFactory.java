/*
 * Provides the SecuredPreferenceStoreHelper to Dagger, built by NetModule around a
 * SecuredPreferenceStore. get() resolves the store from its provider and passes it, with the
 * module, to the static helper. That helper calls the module and throws NullPointerException on a
 * null result. The helper type is one of the inputs to the OAuth token refresher binding.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.api.SecuredPreferenceStoreHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import devliving.online.securedpreferencestore.SecuredPreferenceStore;

import javax.inject.Provider;

public final class NetModule_ProvideSecuredPreferenceStoreHelper$app_releaseFactory implements Factory<SecuredPreferenceStoreHelper> {
  private final NetModule module;

  private final Provider<SecuredPreferenceStore> securePrefStorageProvider;

  public NetModule_ProvideSecuredPreferenceStoreHelper$app_releaseFactory(NetModule module,
      Provider<SecuredPreferenceStore> securePrefStorageProvider) {
    this.module = module;
    this.securePrefStorageProvider = securePrefStorageProvider;
  }

  @Override
  public SecuredPreferenceStoreHelper get() {
    // The store is fetched per call, so each helper wraps whatever store instance the provider
    // returns at that moment.
    return provideSecuredPreferenceStoreHelper$app_release(module, securePrefStorageProvider.get());
  }

  public static NetModule_ProvideSecuredPreferenceStoreHelper$app_releaseFactory create(
      NetModule module, Provider<SecuredPreferenceStore> securePrefStorageProvider) {
    return new NetModule_ProvideSecuredPreferenceStoreHelper$app_releaseFactory(module, securePrefStorageProvider);
  }

  public static SecuredPreferenceStoreHelper provideSecuredPreferenceStoreHelper$app_release(
      NetModule instance, SecuredPreferenceStore securePrefStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecuredPreferenceStoreHelper$app_release(securePrefStorage));
  }
}
