/*
 * Small View helpers: a snapshot list of a ViewGroup's children, and alpha fades that also set
 * visibility. fadeOut leaves the view GONE at alpha 0, so showing it again means restoring alpha
 * as well, which fadeIn does by starting at 0, making the view VISIBLE and animating up to 1.
 */
package com.norvivex.consumer.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup

const val DEFAULT_FADE_IN_DURATION = 150L
const val DEFAULT_FADE_OUT_DURATION = 75L

fun ViewGroup.getChildren(): List<View> {
    val retVal: MutableList<View> = mutableListOf()
    // When childCount is 0 the range is empty and so is the list; the list is a copy that later
    // changes to the group do not alter.
    for (index in 0..childCount-1) {
        retVal.add(getChildAt(index))
    }
    return retVal
}


fun View.fadeOut(animDuration: Long = DEFAULT_FADE_OUT_DURATION, onFadeCompletion: (() -> Unit)? = null) {
    animate()
        .alpha(0f)
        .setDuration(animDuration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // GONE is set only once the fade ends, so the view keeps its layout space while it
                // fades.
                visibility = View.GONE
                if (onFadeCompletion != null) onFadeCompletion()
            }
        })
}

fun View.fadeIn(animDuration: Long = DEFAULT_FADE_IN_DURATION, onFadeCompletion: (() -> Unit)? = null) {
    // Starting from alpha 0 makes the fade run from fully transparent even if the view was already
    // partly or fully shown.
    alpha = 0f
    visibility = View.VISIBLE
    animate()
        .alpha(1f)
        .setDuration(animDuration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (onFadeCompletion != null) onFadeCompletion()
            }
        })
}
