/*
 * Draws a clickable span that is always underlined, with one text and background color while
 * pressed and another otherwise. setPressed only stores the flag, and updateDrawState reads it the
 * next time the text is drawn.
 */
package com.norvivex.consumer.ui

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan

import androidx.core.content.ContextCompat

import com.norvivex.consumer.R

abstract class FoodsbyClickableSpan(context: Context): ClickableSpan() {

    private var isPressed = false
    private val normalTextColor = ContextCompat.getColor(context, R.color.whiteFFFFFF)
    private val pressedTextColor = ContextCompat.getColor(context, R.color.gray777777)
    private val pressedBackgroundColor = ContextCompat.getColor(context, R.color.whiteFFFFFF)
    private val transparentBackground = ContextCompat.getColor(context, R.color.gray20000000)

    fun setPressed(isSelected: Boolean) {
        isPressed = isSelected
    }
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The pressed background and the unpressed text use the same color resource.
        ds.color = if (isPressed) pressedTextColor else normalTextColor
        ds.bgColor = if (isPressed) pressedBackgroundColor else transparentBackground
        ds.isUnderlineText = true
    }
}
