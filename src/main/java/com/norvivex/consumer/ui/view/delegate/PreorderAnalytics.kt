/*
 * Maps a boolean preorder flag to an enum carrying 1 or 0.
 */
package com.norvivex.consumer.ui.view.delegate

enum class PreorderAnalytics(val valueForFirebase: Int) {
    TRUE(1), FALSE(0);

    companion object {
        fun from(bool: Boolean) = if (bool) TRUE else FALSE
    }
}
