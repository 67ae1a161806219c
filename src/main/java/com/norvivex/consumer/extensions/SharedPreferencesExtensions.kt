/*
 * Typed reads and a full wipe for SharedPreferences: get picks the typed getter from the reified
 * type, and removeUserCredentials clears every key, then deletes the stored payment method state.
 */
package com.norvivex.consumer.extensions

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.norvivex.consumer.FoodsbyApplication
import com.norvivex.consumer.domain.PaymentPersistence

@SuppressWarnings("UNCHECKED_CAST")
inline operator fun <reified T: Any> SharedPreferences.get(key: String, defaultValue: T?= null): T? {
    return when(T::class) {
        String::class -> getString(key, defaultValue as? String) as T?
        Int::class -> getInt(key, defaultValue as? Int ?: -1) as T?
        Boolean::class ->  getBoolean(key, defaultValue as? Boolean ?: false) as T?
        Float::class -> getFloat(key, defaultValue as? Float ?: -1f) as T?
        Long::class -> getLong(key, defaultValue as? Long ?: -1L) as T?
        else -> throw UnsupportedOperationException("Not yet implemented")
    }
}

@SuppressLint("ApplySharedPref")
fun SharedPreferences.removeUserCredentials(commit: Boolean = false){
    edit().let {
        it.clear()
        // commit writes synchronously, while apply queues the write.
        if(commit){
            it.commit()
        } else {
            it.apply()
        }
    }
    PaymentPersistence(FoodsbyApplication.INSTANCE).deleteStoredMethodState()
}
