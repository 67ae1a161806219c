/*
 * Writes a UrlResolver into a LaunchActivity's urlResolver field. injectMembers calls the
 * provider's get once per injection and passes the result to the static injectUrlResolver.
 * injectUrlResolver can also be called directly with a resolver of one's own.
 */
package com.norvivex.consumer.ui;

import com.norvivex.consumer.api.UrlResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<UrlResolver> urlResolverProvider;

  public LaunchActivity_MembersInjector(Provider<UrlResolver> urlResolverProvider) {
    this.urlResolverProvider = urlResolverProvider;
  }

  public static MembersInjector<LaunchActivity> create(Provider<UrlResolver> urlResolverProvider) {
    return new LaunchActivity_MembersInjector(urlResolverProvider);
  }

  @Override
  public void injectMembers(LaunchActivity instance) {
    injectUrlResolver(instance, urlResolverProvider.get());
  }

  public static void injectUrlResolver(LaunchActivity instance, UrlResolver urlResolver) {
    instance.urlResolver = urlResolver;
  }
}
