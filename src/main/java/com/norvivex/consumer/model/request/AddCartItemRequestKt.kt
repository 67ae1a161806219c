/*
 * Assembles an AddCartItemRequest from a menu item, its question view models and optional
 * instructions, turning each question, in order, into an AddCartItemModifier through the factory
 * function of that name.
 */
@file:JvmName("AddCartItemRequestKt")

package com.norvivex.consumer.model.request

import com.norvivex.consumer.model.MenuItemModifier
import com.norvivex.consumer.ui.menu.QuestionViewModel

fun AddCartItemRequest(menuItem: MenuItemModifier, questions: List<QuestionViewModel>, specialInstructions: String?): AddCartItemRequest {

    val cartItemModifiers = questions.map { AddCartItemModifier(it) }

    return AddCartItemRequest(menuItemId = menuItem.id, specialInstructions = specialInstructions, modifiers = cartItemModifiers)
}
