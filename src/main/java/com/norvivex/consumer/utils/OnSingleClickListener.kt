package com.norvivex.consumer.utils

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores a second tap that follows the first within a short interval
 */
class OnSingleClickListener(private val listener: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_CLICK_INTERVAL) return
        lastClickTime = now
        listener(view)
    }

    companion object {
        private const val MIN_CLICK_INTERVAL = 600L
    }
}
