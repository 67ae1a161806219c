package com.norvivex.consumer.ui.menu

// The kind of a row of the older menu list (MenuItemViewModel); no caller names one
enum class MenuViewType
