/*
 * Builds OkHttp clients whose first interceptor reports network failures to one optional listener
 * before the given interceptors run in their given order.
 */
package com.norvivex.consumer.api

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.io.IOException

/**
 * Builds the OkHttp clients of the Retrofit services and tells a listener when the network fails
 */
abstract class OkHttpClientBuilder {

    private var internetConnectionListener: InternetConnectionListener? = null

    fun setInternetConnectionListener(listener: InternetConnectionListener) {
        internetConnectionListener = listener
    }

    fun removeInternetConnectionListener() {
        internetConnectionListener = null
    }

    fun createOkHttpClient(vararg interceptors: Interceptor): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor { chain ->
            try {
                chain.proceed(chain.request())
            } catch (e: IOException) {
                internetConnectionListener?.onInternetUnavailable()
                throw e
            }
        }
        interceptors.forEach { builder.addInterceptor(it) }
        return builder.build()
    }
}
