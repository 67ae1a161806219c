/*
 * Holds two API client references but defines no behavior of its own.
 */
package com.norvivex.consumer.repository

import com.norvivex.consumer.api.CoroutinesApi
import com.norvivex.consumer.api.FoodsbyApi

class StoredCurrencyRepository(
    val apiInterface: FoodsbyApi,
    val coroutinesApi: CoroutinesApi,
)
