/*
 * Mutable, Serializable data holder carrying a single answer id.
 */
package com.norvivex.consumer.ui.menu

import java.io.Serializable

data class AddMenuItemModifierAnswerMutable(
    var answerId: Int
) : Serializable
