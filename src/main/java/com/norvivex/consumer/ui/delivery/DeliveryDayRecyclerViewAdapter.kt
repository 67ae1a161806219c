package com.norvivex.consumer.ui.delivery

const val DISABLED_ALPHA = 0.66f
