/*
 * Builds a GiftCardRepository for Dagger by taking three dependencies from their providers and
 * passing them, with the NetModule, to the module's provider method. get() resolves the server
 * environment repository, the Gson converter factory and the secured preference store in that
 * order, then hands them to the static helper, which refuses a null result. No result is kept in a
 * field, so each get() call reaches the module again.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.api.ServerEnvironmentRepository;
import com.norvivex.consumer.repository.GiftCardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import devliving.online.securedpreferencestore.SecuredPreferenceStore;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetModule_ProvideGiftCardRepository$app_releaseFactory implements Factory<GiftCardRepository> {
  private final NetModule module;

  private final Provider<ServerEnvironmentRepository> environmentRepositoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<SecuredPreferenceStore> securePrefStorageProvider;

  public NetModule_ProvideGiftCardRepository$app_releaseFactory(NetModule module,
      Provider<ServerEnvironmentRepository> environmentRepositoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<SecuredPreferenceStore> securePrefStorageProvider) {
    this.module = module;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.securePrefStorageProvider = securePrefStorageProvider;
  }

  @Override
  public GiftCardRepository get() {
    // Each provider is asked again on every call, so whether the inputs are shared or fresh
    // depends on those providers, not on this class; if one provider throws, the later ones are
    // not consulted.
    return provideGiftCardRepository$app_release(module, environmentRepositoryProvider.get(), gsonConverterFactoryProvider.get(), securePrefStorageProvider.get());
  }

  public static NetModule_ProvideGiftCardRepository$app_releaseFactory create(NetModule module,
      Provider<ServerEnvironmentRepository> environmentRepositoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<SecuredPreferenceStore> securePrefStorageProvider) {
    return new NetModule_ProvideGiftCardRepository$app_releaseFactory(module, environmentRepositoryProvider, gsonConverterFactoryProvider, securePrefStorageProvider);
  }

  /**
   * A static entry point that needs no factory instance, for callers that already hold the three
   * inputs; a null return from the module raises NullPointerException.
   */
  public static GiftCardRepository provideGiftCardRepository$app_release(NetModule instance,
      ServerEnvironmentRepository environmentRepository, GsonConverterFactory gsonConverterFactory,
      SecuredPreferenceStore securePrefStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideGiftCardRepository$app_release(environmentRepository, gsonConverterFactory, securePrefStorage));
  }
}
