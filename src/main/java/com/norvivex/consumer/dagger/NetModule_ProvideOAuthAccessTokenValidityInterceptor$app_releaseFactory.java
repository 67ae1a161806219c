/*
 * Supplies the OAuth access-token validity interceptor to Dagger, built by NetModule from an
 * OAuthTokenRefresher. get() resolves the refresher from its provider and hands it, with the
 * module, to the static helper. That helper calls the module and throws NullPointerException if
 * the interceptor is null.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.api.OAuthAccessTokenValidityInterceptor;
import com.norvivex.consumer.api.OAuthTokenRefresher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideOAuthAccessTokenValidityInterceptor$app_releaseFactory implements Factory<OAuthAccessTokenValidityInterceptor> {
  private final NetModule module;

  /**
   * Resolved only inside get(), so constructing this factory does not build a refresher. The
   * refresher binding shown here itself needs the preference-store helper, the token API and the
   * environment repository.
   */
  private final Provider<OAuthTokenRefresher> tokenRefresherProvider;

  public NetModule_ProvideOAuthAccessTokenValidityInterceptor$app_releaseFactory(NetModule module,
      Provider<OAuthTokenRefresher> tokenRefresherProvider) {
    this.module = module;
    this.tokenRefresherProvider = tokenRefresherProvider;
  }

  @Override
  public OAuthAccessTokenValidityInterceptor get() {
    return provideOAuthAccessTokenValidityInterceptor$app_release(module, tokenRefresherProvider.get());
  }

  public static NetModule_ProvideOAuthAccessTokenValidityInterceptor$app_releaseFactory create(
      NetModule module, Provider<OAuthTokenRefresher> tokenRefresherProvider) {
    return new NetModule_ProvideOAuthAccessTokenValidityInterceptor$app_releaseFactory(module, tokenRefresherProvider);
  }

  public static OAuthAccessTokenValidityInterceptor provideOAuthAccessTokenValidityInterceptor$app_release(
      NetModule instance, OAuthTokenRefresher tokenRefresher) {
    return Preconditions.checkNotNullFromProvides(instance.provideOAuthAccessTokenValidityInterceptor$app_release(tokenRefresher));
  }
}
