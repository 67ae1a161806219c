package com.norvivex.consumer.extensions

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norvivex.consumer.R
import com.google.android.material.snackbar.Snackbar

// primarily colors the text and background of the snackbar in the primary
// red and text colors of the application.
fun Snackbar.primary(): Snackbar {
    val red = ContextCompat.getColor(view.context, R.color.redD43620)
    val white = ContextCompat.getColor(view.context, R.color.whiteFFFFFF)

    val text = view.findViewById<TextView>(R.id.snackbar_text)

    // sets the text and background colors of the snackbar
    setActionTextColor(white)
    text.setTextColor(white)
    text.setBackgroundColor(red)
    view.setBackgroundColor(red)

    return this
}

//Centers the text and actionText in a snackbar
fun Snackbar.center(): Snackbar {
    val text = view.findViewById<TextView>(R.id.snackbar_text)
    text.textAlignment = View.TEXT_ALIGNMENT_CENTER
    text.gravity = Gravity.CENTER_HORIZONTAL
    return this
}
