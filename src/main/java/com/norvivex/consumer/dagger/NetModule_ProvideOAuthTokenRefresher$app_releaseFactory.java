/*
 * Supplies the OAuthTokenRefresher to Dagger, built by NetModule from the secured-preference
 * helper, the OAuthTokenAPI and the server environment repository. The factory stores the module
 * and one provider per input. get() resolves the three inputs left to right and hands them to the
 * static helper, which calls the module and rejects null. Because the OAuthTokenAPI binding shown
 * here takes its own three inputs, one refresher request can reach through several layers of
 * providers.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.api.OAuthTokenAPI;
import com.norvivex.consumer.api.OAuthTokenRefresher;
import com.norvivex.consumer.api.SecuredPreferenceStoreHelper;
import com.norvivex.consumer.api.ServerEnvironmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideOAuthTokenRefresher$app_releaseFactory implements Factory<OAuthTokenRefresher> {
  private final NetModule module;

  private final Provider<SecuredPreferenceStoreHelper> securedPreferenceStoreHelperProvider;

  private final Provider<OAuthTokenAPI> oAuthTokenAPIProvider;

  private final Provider<ServerEnvironmentRepository> environmentRepositoryProvider;

  public NetModule_ProvideOAuthTokenRefresher$app_releaseFactory(NetModule module,
      Provider<SecuredPreferenceStoreHelper> securedPreferenceStoreHelperProvider,
      Provider<OAuthTokenAPI> oAuthTokenAPIProvider,
      Provider<ServerEnvironmentRepository> environmentRepositoryProvider) {
    this.module = module;
    this.securedPreferenceStoreHelperProvider = securedPreferenceStoreHelperProvider;
    this.oAuthTokenAPIProvider = oAuthTokenAPIProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public OAuthTokenRefresher get() {
    // Arguments are evaluated left to right, so the helper provider runs before the token API
    // provider, and an exception from one stops the rest before the module is called.
    return provideOAuthTokenRefresher$app_release(module, securedPreferenceStoreHelperProvider.get(), oAuthTokenAPIProvider.get(), environmentRepositoryProvider.get());
  }

  public static NetModule_ProvideOAuthTokenRefresher$app_releaseFactory create(NetModule module,
      Provider<SecuredPreferenceStoreHelper> securedPreferenceStoreHelperProvider,
      Provider<OAuthTokenAPI> oAuthTokenAPIProvider,
      Provider<ServerEnvironmentRepository> environmentRepositoryProvider) {
    return new NetModule_ProvideOAuthTokenRefresher$app_releaseFactory(module, securedPreferenceStoreHelperProvider, oAuthTokenAPIProvider, environmentRepositoryProvider);
  }

  /**
   * A null from the module raises NullPointerException through checkNotNullFromProvides.
   */
  public static OAuthTokenRefresher provideOAuthTokenRefresher$app_release(NetModule instance,
      SecuredPreferenceStoreHelper securedPreferenceStoreHelper, OAuthTokenAPI oAuthTokenAPI,
      ServerEnvironmentRepository environmentRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideOAuthTokenRefresher$app_release(securedPreferenceStoreHelper, oAuthTokenAPI, environmentRepository));
  }
}
