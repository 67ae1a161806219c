/*
 * Holds a checkout customer's first name, last name and phone number.
 */
package com.norvivex.consumer.ui.view

data class CheckoutUserInfo(val firstName: String, val lastName: String, val phoneNumber: String)
