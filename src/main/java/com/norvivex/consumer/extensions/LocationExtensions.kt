/*
 * Joins street, city, state and zip into one comma-separated line.
 */
package com.norvivex.consumer.extensions

import com.norvivex.consumer.model.HomeAddressModel

fun HomeAddressModel.toSingleLineAddress(): String {
    return "$street, $city, $state $zip"
}
