/*
 * Supplies a ServerEnvironmentRepository to Dagger: get takes a Context from the provider and
 * builds a new repository, and newInstance does the same with a Context given directly.
 */
package com.norvivex.consumer.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServerEnvironmentRepository_Factory implements Factory<ServerEnvironmentRepository> {
  private final Provider<Context> contextProvider;

  public ServerEnvironmentRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServerEnvironmentRepository get() {
    // Each call builds a separate repository, but all of them read the same preference file.
    return newInstance(contextProvider.get());
  }

  public static ServerEnvironmentRepository_Factory create(Provider<Context> contextProvider) {
    return new ServerEnvironmentRepository_Factory(contextProvider);
  }

  public static ServerEnvironmentRepository newInstance(Context context) {
    return new ServerEnvironmentRepository(context);
  }
}
