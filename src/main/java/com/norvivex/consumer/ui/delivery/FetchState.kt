/*
 * Tracks whether each day offset's deliveries were requested or loaded.
 */
package com.norvivex.consumer.ui.delivery

enum class FetchState {
    NOT_FETCHED,
    FETCHING,
    FETCHED;
}
