package com.norvivex.consumer.ui.location

const val BOTTOM_SHEET_HIDDEN = "BOTTOM_SHEET_HIDDEN"
const val BOTTOM_SHEET_HALF = "BOTTOM_SHEET_HALF"
const val MARKER_CLICK_ZOOM = 14F
const val MIN_ZOOM_FOR_REQUEST = 12F
const val DEFAULT_ZOOM = 4F
const val HAVE_PERMS_ZOOM = 17F
