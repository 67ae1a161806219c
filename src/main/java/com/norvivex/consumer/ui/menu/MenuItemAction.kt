/*
 * Enum listing three action kinds for callers to compare against.
 */
package com.norvivex.consumer.ui.menu

enum class MenuItemAction {
    ADD,
    SUBTRACT,
    ADD_RADIO
}
