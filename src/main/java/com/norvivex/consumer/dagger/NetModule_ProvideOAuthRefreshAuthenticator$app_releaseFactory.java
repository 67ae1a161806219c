/*
 * Provides the OAuth refresh authenticator to Dagger by combining the FoodsbyApplication and an
 * OAuthTokenRefresher through a NetModule method. get() resolves the application first and the
 * refresher second. The static helper then calls the module with both and rejects a null result.
 * No authenticator is stored, so each get() reaches the module again.
 */
package com.norvivex.consumer.dagger;

import com.norvivex.consumer.FoodsbyApplication;
import com.norvivex.consumer.api.OAuthRefreshAuthenticator;
import com.norvivex.consumer.api.OAuthTokenRefresher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideOAuthRefreshAuthenticator$app_releaseFactory implements Factory<OAuthRefreshAuthenticator> {
  private final NetModule module;

  private final Provider<FoodsbyApplication> foodsbyApplicationProvider;

  private final Provider<OAuthTokenRefresher> oAuthTokenRefresherProvider;

  public NetModule_ProvideOAuthRefreshAuthenticator$app_releaseFactory(NetModule module,
      Provider<FoodsbyApplication> foodsbyApplicationProvider,
      Provider<OAuthTokenRefresher> oAuthTokenRefresherProvider) {
    this.module = module;
    this.foodsbyApplicationProvider = foodsbyApplicationProvider;
    this.oAuthTokenRefresherProvider = oAuthTokenRefresherProvider;
  }

  @Override
  public OAuthRefreshAuthenticator get() {
    // Both providers are queried on each call, left to right; if either provider throws, the
    // module method is never reached.
    return provideOAuthRefreshAuthenticator$app_release(module, foodsbyApplicationProvider.get(), oAuthTokenRefresherProvider.get());
  }

  public static NetModule_ProvideOAuthRefreshAuthenticator$app_releaseFactory create(
      NetModule module, Provider<FoodsbyApplication> foodsbyApplicationProvider,
      Provider<OAuthTokenRefresher> oAuthTokenRefresherProvider) {
    return new NetModule_ProvideOAuthRefreshAuthenticator$app_releaseFactory(module, foodsbyApplicationProvider, oAuthTokenRefresherProvider);
  }

  /**
   * A null authenticator from the module becomes a NullPointerException here instead of being
   * injected.
   */
  public static OAuthRefreshAuthenticator provideOAuthRefreshAuthenticator$app_release(
      NetModule instance, FoodsbyApplication foodsbyApplication,
      OAuthTokenRefresher oAuthTokenRefresher) {
    return Preconditions.checkNotNullFromProvides(instance.provideOAuthRefreshAuthenticator$app_release(foodsbyApplication, oAuthTokenRefresher));
  }
}
