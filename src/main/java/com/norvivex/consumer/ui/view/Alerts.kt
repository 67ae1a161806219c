/*
 * Three overloads end in one AlertDialog builder. The resource-id form resolves the title and
 * message with the context, and the Activity extension passes the activity as that context. The
 * listener runs on OK, and a null listener leaves OK to simply dismiss.
 */
package com.norvivex.consumer.ui.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * Shows a dialog with a title, a message and an OK button
 */
fun showOKAlert(context: Context, title: String, message: String, listener: DialogInterface.OnClickListener?) {
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, listener)
        .show()
}

fun showOKAlert(context: Context, @StringRes title: Int, @StringRes message: Int, listener: DialogInterface.OnClickListener?) =
    showOKAlert(context, context.getString(title), context.getString(message), listener)

fun Activity.showOKAlert(@StringRes title: Int, @StringRes message: Int, listener: DialogInterface.OnClickListener?) =
    showOKAlert(this, title, message, listener)
