/*
 * Overrides a TextInputLayout's default stroke color by reflection, writing the resolved color int
 * into its declared field.
 */
package com.norvivex.consumer.extensions

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import timber.log.Timber

/**
 * Sets the default stroke color on a TextInputLayout.
 */
fun TextInputLayout.setDefaultStrokeColor(context: Context, @ColorRes color: Int) {
    try {
        val field = TextInputLayout::class.java.getDeclaredField("defaultStrokeColor")
        // Lifts Java access checks before the write.
        field.isAccessible = true
        field[this] = ContextCompat.getColor(context, color)
    } catch (e: NoSuchFieldException) {
        // A missing or inaccessible field is only logged, and the layout keeps its previous color.
        Timber.w(e, "Failed to change box color, item might look wrong")
    } catch (e: IllegalAccessException) {
        Timber.w(e, "Failed to change box color, item might look wrong")
    }

}
