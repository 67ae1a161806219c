/*
 * Holds a Restaurant and a store name, both non-null and read-only.
 */
package com.norvivex.consumer.model.response

data class StoreStore(val Restaurant: Restaurant,
                      val StoreName: String) {

}
