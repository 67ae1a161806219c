/*
 * Adds View helpers that run a block once the view has a nonzero size, hide the soft keyboard,
 * wrap click handlers in OnSingleClickListener, and animate the view's height open or closed from
 * its top edge.
 */
package com.norvivex.consumer.extensions

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.inputmethod.InputMethodManager
import com.norvivex.consumer.utils.OnSingleClickListener

/**
 * The listener removes itself only when both width and height are positive, so function runs at
 * most once, and layout passes at zero size leave it registered.
 */
fun View.afterMeasured(function: View.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                function()
            }
        }
    })
}

fun View.hideKeyboard(context: Context) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.setOnSingleClickListener(listener: (View) -> Unit) {
    setOnClickListener(OnSingleClickListener(listener))
}

/**
 * Scales height from 0 to full over 250 ms, pivoting at the top-left corner, and makes the view
 * VISIBLE before the animation starts.
 */
fun View.expand() {
    val animate = ScaleAnimation(
        1f,
        1f, // from x, to x
        0f,
        1f, // from y, to y
        Animation.RELATIVE_TO_SELF,
        0f, // pivot x
        Animation.RELATIVE_TO_SELF,
        0f)// pivot y
    animate.duration = 250
    visibility = View.VISIBLE
    startAnimation(animate)
}

/**
 * Scales height from full to 0 over 250 ms, pivoting at the top-left corner, and sets the view to
 * GONE.
 */
fun View.contract() {
    val animate = ScaleAnimation(
        1f,
        1f, // from x, to x
        1f,
        0f, // from y, to y
        Animation.RELATIVE_TO_SELF,
        0f, // pivot x
        Animation.RELATIVE_TO_SELF,
        0f)// pivot y
    animate.duration = 250
    startAnimation(animate)
    visibility = View.GONE
}
