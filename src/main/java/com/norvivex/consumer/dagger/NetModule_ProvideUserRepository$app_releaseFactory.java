/*
 * Supplies a UserRepository to the dependency graph by reading one value from each of six
 * providers and passing them, with the module, to the module's provideUserRepository$app_release
 * method. The constructor and create only store the providers, so no dependency is resolved until
 * get is called. Each get call reads all six providers again, in parameter order, and asks the
 * module for a repository. The static provide method can also be called directly with ready-made
 * values, and it rejects a null result from the module through Dagger's Preconditions check.
 */
package com.norvivex.consumer.dagger;

import android.content.Context;

import com.norvivex.consumer.api.CoroutinesApi;
import com.norvivex.consumer.api.FoodsbyApi;
import com.norvivex.consumer.api.SecuredPreferenceStoreHelper;
import com.norvivex.consumer.repository.db.AppDatabase;
import com.norvivex.consumer.repository.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import devliving.online.securedpreferencestore.SecuredPreferenceStore;

import javax.inject.Provider;

public final class NetModule_ProvideUserRepository$app_releaseFactory implements Factory<UserRepository> {
  /**
   * Module whose provideUserRepository$app_release builds the repository; get calls it through the
   * static method below.
   */
  private final NetModule module;

  /**
   * Each provider is consulted only inside get, so whether repeated calls see the same instances
   * depends on how each provider is scoped, not on this factory.
   */
  private final Provider<FoodsbyApi> apiInterfaceProvider;

  private final Provider<CoroutinesApi> coroutinesApiProvider;

  private final Provider<SecuredPreferenceStore> securePrefStorageProvider;

  private final Provider<SecuredPreferenceStoreHelper> securePrefsStoreHelperProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideUserRepository$app_releaseFactory(NetModule module,
      Provider<FoodsbyApi> apiInterfaceProvider, Provider<CoroutinesApi> coroutinesApiProvider,
      Provider<SecuredPreferenceStore> securePrefStorageProvider,
      Provider<SecuredPreferenceStoreHelper> securePrefsStoreHelperProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.coroutinesApiProvider = coroutinesApiProvider;
    this.securePrefStorageProvider = securePrefStorageProvider;
    this.securePrefsStoreHelperProvider = securePrefsStoreHelperProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserRepository get() {
    // Providers are read left to right, in the same order as the module method's parameters; a
    // provider that throws stops the call before the module is reached.
    return provideUserRepository$app_release(module, apiInterfaceProvider.get(), coroutinesApiProvider.get(), securePrefStorageProvider.get(), securePrefsStoreHelperProvider.get(), appDatabaseProvider.get(), contextProvider.get());
  }

  /**
   * Static entry point for building the factory; it does the same as the constructor and resolves
   * nothing yet.
   */
  public static NetModule_ProvideUserRepository$app_releaseFactory create(NetModule module,
      Provider<FoodsbyApi> apiInterfaceProvider, Provider<CoroutinesApi> coroutinesApiProvider,
      Provider<SecuredPreferenceStore> securePrefStorageProvider,
      Provider<SecuredPreferenceStoreHelper> securePrefsStoreHelperProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Context> contextProvider) {
    return new NetModule_ProvideUserRepository$app_releaseFactory(module, apiInterfaceProvider, coroutinesApiProvider, securePrefStorageProvider, securePrefsStoreHelperProvider, appDatabaseProvider, contextProvider);
  }

  public static UserRepository provideUserRepository$app_release(NetModule instance,
      FoodsbyApi apiInterface, CoroutinesApi coroutinesApi,
      SecuredPreferenceStore securePrefStorage, SecuredPreferenceStoreHelper securePrefsStoreHelper,
      AppDatabase appDatabase, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands null to its caller.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository$app_release(apiInterface, coroutinesApi, securePrefStorage, securePrefsStoreHelper, appDatabase, context));
  }
}
