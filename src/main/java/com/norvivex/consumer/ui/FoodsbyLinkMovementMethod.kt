/*
 * Extends standard link handling so that the custom clickable span under a finger shows as pressed
 * from touch down until release or cancel.
 */
package com.norvivex.consumer.ui

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

/**
 * Follows links like LinkMovementMethod, and shows a FoodsbyClickableSpan as pressed while it is touched
 */
class FoodsbyLinkMovementMethod : LinkMovementMethod() {
    /**
     * State is held per instance, so every TextView using one instance shares it.
     */
    private var pressedSpan: FoodsbyClickableSpan? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            pressedSpan = spanAt(widget, buffer, event)?.also { it.setPressed(true) }
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            pressedSpan?.setPressed(false)
            pressedSpan = null
        }
        // Redraws on every event so a change of pressed state shows. The superclass still decides
        // whether a click happens.
        widget.invalidate()
        return super.onTouchEvent(widget, buffer, event)
    }

    private fun spanAt(widget: TextView, buffer: Spannable, event: MotionEvent): FoodsbyClickableSpan? {
        val layout = widget.layout ?: return null
        // Touch coordinates are shifted by padding and scroll into layout coordinates. If several
        // spans overlap the offset, the first one wins.
        val line = layout.getLineForVertical(event.y.toInt() - widget.totalPaddingTop + widget.scrollY)
        val offset = layout.getOffsetForHorizontal(line, event.x - widget.totalPaddingLeft + widget.scrollX)
        return buffer.getSpans(offset, offset, FoodsbyClickableSpan::class.java).firstOrNull()
    }
}
