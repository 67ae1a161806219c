/*
 * Exposes NetModule's HTTP logging interceptor to Dagger. get() delegates to the static helper,
 * which calls the module with no other inputs. Results are not stored, so repeated get() calls
 * return whatever the module returns each time, and a null result throws NullPointerException.
 */
package com.norvivex.consumer.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvideHttpLoggingInterceptor$app_releaseFactory implements Factory<HttpLoggingInterceptor> {
  private final NetModule module;

  public NetModule_ProvideHttpLoggingInterceptor$app_releaseFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor$app_release(module);
  }

  public static NetModule_ProvideHttpLoggingInterceptor$app_releaseFactory create(
      NetModule module) {
    return new NetModule_ProvideHttpLoggingInterceptor$app_releaseFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor$app_release(
      NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpLoggingInterceptor$app_release());
  }
}
