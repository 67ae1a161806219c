/*
 * Wraps two favorites API calls in Result values, so callers get either the fetched array or the
 * server's error text. An HttpException is caught and turned into a Failure, and any other
 * exception still reaches the caller.
 */
package com.norvivex.consumer.repository

import com.norvivex.consumer.api.CoroutinesApi
import com.norvivex.consumer.model.FavoriteCount
import com.norvivex.consumer.model.FavoriteItem
import com.natpryce.Failure
import com.natpryce.Result
import com.natpryce.Success
import retrofit2.HttpException

class FavoritesRepository(private val coroutinesApi: CoroutinesApi) {
    suspend fun getFavoriteCounts(menuIds: Array<Int>): Result<Array<FavoriteCount>, String?> {
        return try{
            val getFavoriteCountList = coroutinesApi.favorites(menuIds)
            Success(getFavoriteCountList)
        }catch(exception: HttpException){
            // This is null when the response or its error body is missing, which gives
            // Failure(null).
            val errorResponse = exception.response()?.errorBody()?.string()
            Failure(errorResponse)
        }

    }

    suspend fun getFavoriteItems(menuId: Int): Result<Array<FavoriteItem>, String?>{
        return try{
            val getFavoritePagedList = coroutinesApi.favoriteMenuItems(menuId)
            Success(getFavoritePagedList.await())
        }catch (exception: HttpException){
            val errorResponse = exception.response()?.errorBody()?.string()
            Failure(errorResponse)
        }
    }
}
