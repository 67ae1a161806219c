/*
 * Gives Dagger one app-wide OkHttpClient. The client logs traffic, runs an OAuth token-validity
 * interceptor on every call, and passes 401 challenges to OAuthRefreshAuthenticator so it can
 * retry with a refreshed token.
 */
package com.norvivex.consumer.dagger

import com.norvivex.consumer.api.OAuthAccessTokenValidityInterceptor
import com.norvivex.consumer.api.OAuthRefreshAuthenticator

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
class HttpClientModule {

    @Provides
    @Singleton
    fun httpClient(
            httpLoggingInterceptor: HttpLoggingInterceptor,
            oAuthAccessTokenValidityInterceptor: OAuthAccessTokenValidityInterceptor,
            oAuthRefreshAuthenticator: OAuthRefreshAuthenticator
    ): OkHttpClient {
        // Connections fail after 10 seconds and reads after 30. Application interceptors run in
        // the order they are added, so logging sees each request before the token-validity
        // interceptor handles it.
        return OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)

                // interceptors
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(oAuthAccessTokenValidityInterceptor)

                .authenticator(oAuthRefreshAuthenticator)
                .build()
    }
}
