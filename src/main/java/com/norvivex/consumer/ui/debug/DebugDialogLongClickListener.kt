/*
 * On a long press, opens a dialog that lists every ServerEnvironment name and cannot be cancelled;
 * the tap is passed to UrlChangeListener. Returning true consumes the long press.
 */
package com.norvivex.consumer.ui.debug

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.norvivex.consumer.R
import com.norvivex.consumer.api.ServerEnvironment

class DebugDialogLongClickListener(val context: Context) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        val builder = AlertDialog.Builder(context)

        // Items follow values() order, which UrlChangeListener relies on to turn the tapped index
        // back into an environment.
        builder.setItems(
            ServerEnvironment
                .values()
                .map { it.name }
                .toTypedArray(),
            UrlChangeListener(builder.context))
        builder.setTitle(builder.context.getString(R.string.choose_api_endpoint))
        builder.setCancelable(false)
        builder.show()
        return true
    }
}
