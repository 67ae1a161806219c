/*
 * Callback for receiving the APISubMenuItem a user chose.
 */
package com.norvivex.consumer.ui.menu

import com.norvivex.consumer.model.response.APISubMenuItem

interface MenuItemSelectedListener {
    fun selectedMenuItem(item: APISubMenuItem)
}
