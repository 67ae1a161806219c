package com.norvivex.consumer.repository

import com.google.gson.Gson
import java.lang.reflect.Type
import retrofit2.HttpException

// Parses the HTTP error body of the exception into the given type
inline fun<reified T> populateError(httpException: HttpException, typeOf: Type): T?{
    val response = httpException.response()
    val errorBody = response?.errorBody()
    val errorJsonString = errorBody?.string().toString()
    val gson = Gson()
    val res = gson.fromJson<T>(errorJsonString, typeOf)
    return res
}
