/*
 * Turns menu, past-order, dropoff and cart requests on CoroutinesApi into natpryce Result values:
 * Success with the parsed body, or Failure with the server's error text. The methods are
 * independent suspend calls with no state but the api, so they can run in any order. Most of them
 * catch only HttpException, so any other exception reaches the caller. fetchPopularItems does not
 * catch; it checks isSuccessful instead.
 */
package com.norvivex.consumer.repository

import com.norvivex.consumer.api.CoroutinesApi
import com.norvivex.consumer.model.Dropoff
import com.norvivex.consumer.model.MenuItemModifier
import com.norvivex.consumer.model.checkout.GetFullCartParams
import com.norvivex.consumer.model.response.APIMenu
import com.norvivex.consumer.model.response.APIPastOrder
import com.norvivex.consumer.model.response.CartResponse
import com.norvivex.consumer.model.response.FullCartResponse
import com.natpryce.Failure
import com.natpryce.Result
import com.natpryce.Success
import retrofit2.HttpException

class MenuRepository (
    private val api: CoroutinesApi
) {
    suspend fun fetchPopularItems(storeId: Int) : Result<List<Int>, String> {
        val response = api.getPopularItems(storeId)
        return if (response.isSuccessful) {
            // A successful response with no body or no popular items gives an empty list, not a
            // Failure.
            Success(response.body()?.popularItems?.map { it.menuItemId }.orEmpty())
        } else {
            Failure(response.errorBody().toString())
        }
    }

    suspend fun fetchMenu(storeId: Int) : Result<APIMenu, String?> {
        return try {
            Success(api.menuForStoreWithId(storeId))
        } catch (e: HttpException) {
            // The Failure text is null when the exception carries no response or no error body.
            Failure(e.response()?.errorBody()?.string())
        }
    }

    suspend fun fetchPastOrders(storeId: Int) : Result<Array<APIPastOrder>, String?> {
        return try {
            Success(api.pastOrdersForStoreWithId(storeId).pastOrders.toTypedArray())
        } catch (e: HttpException) {
            Failure(e.response()?.errorBody()?.string())
        }
    }

    suspend fun getDropoffId(dropoffId: Int): Result<Dropoff, String?> {
        return try {
            Success(api.getDropoff(dropoffId))
        } catch (e: HttpException) {
            Failure(e.response()?.errorBody()?.string())
        }
    }

    suspend fun fetchCart(dropoffId: Int): Result<CartResponse, String?> {
        return try {
            // await() sits inside the try, so an HttpException raised while awaiting the deferred
            // result also becomes a Failure.
            Success(api.getCart(dropoffId).await())
        } catch (e: HttpException) {
            Failure(e.response()?.errorBody()?.string())
        }
    }

    suspend fun fetchFullCart(dropoffId: Int): Result<FullCartResponse, String?> {
        return try {
            val params = GetFullCartParams(dropoffId, false)
            // Like getCart, the full-cart call returns a deferred result that must be awaited
            // inside the try.
            Success(api.getFullCart(params).await())
        } catch (e: HttpException) {
            Failure(e.response()?.errorBody()?.string())
        }
    }

    suspend fun loadMenuItem(menuItemId: Int) : Result<MenuItemModifier, String?> {
        return try {
            Success(api.loadMenuItem(menuItemId))
        } catch (e: HttpException) {
            Failure(e.response()?.errorBody()?.string())
        }
    }
}
