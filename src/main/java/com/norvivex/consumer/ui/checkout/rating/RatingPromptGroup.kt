/*
 * Three prompt groups; reordering the constants changes their ordinal values.
 */
package com.norvivex.consumer.ui.checkout.rating

enum class RatingPromptGroup {
    HOW_WAS_IT,
    SEND_FEEDBACK,
    RATE_THE_APP
}
