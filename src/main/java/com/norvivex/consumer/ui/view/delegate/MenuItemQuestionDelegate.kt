/*
 * Callback for a tapped menu item question, with its list position.
 */
package com.norvivex.consumer.ui.view.delegate

import com.norvivex.consumer.model.MenuItemQuestion

interface MenuItemQuestionDelegate {
    fun menuItemQuestionTapped(
        question: MenuItemQuestion,
        atPosition: Int,
    )
}
