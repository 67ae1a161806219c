/*
 * Provides the SelectedLocationRepository to Dagger by combining the UserRepository, the
 * OfficeLocationRepository and the AppDatabase through a NetModule method. The factory holds one
 * provider per input. get() resolves them in that order and forwards them, with the module, to the
 * static helper, which calls the module and rejects a null result. The office location binding
 * shown here is itself built from FoodsbyApi and CoroutinesApi, so a request here can reach those
 * bindings too.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.repository.OfficeLocationRepository;
import com.norvivex.consumer.repository.SelectedLocationRepository;
import com.norvivex.consumer.repository.db.AppDatabase;
import com.norvivex.consumer.repository.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideSelectedLocationRepository$app_releaseFactory implements Factory<SelectedLocationRepository> {
  private final NetModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OfficeLocationRepository> officeLocationRepositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public NetModule_ProvideSelectedLocationRepository$app_releaseFactory(NetModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OfficeLocationRepository> officeLocationRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.officeLocationRepositoryProvider = officeLocationRepositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SelectedLocationRepository get() {
    // Left-to-right evaluation resolves the user repository before the office location repository
    // and the database; an exception in any provider stops the call before the module runs.
    return provideSelectedLocationRepository$app_release(module, userRepositoryProvider.get(), officeLocationRepositoryProvider.get(), appDatabaseProvider.get());
  }

  public static NetModule_ProvideSelectedLocationRepository$app_releaseFactory create(
      NetModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<OfficeLocationRepository> officeLocationRepositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new NetModule_ProvideSelectedLocationRepository$app_releaseFactory(module, userRepositoryProvider, officeLocationRepositoryProvider, appDatabaseProvider);
  }

  /**
   * A null from the module becomes a NullPointerException rather than an injected null.
   */
  public static SelectedLocationRepository provideSelectedLocationRepository$app_release(
      NetModule instance, UserRepository userRepository,
      OfficeLocationRepository officeLocationRepository, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedLocationRepository$app_release(userRepository, officeLocationRepository, appDatabase));
  }
}
