/*
 * Handles a tap in the endpoint picker by mapping the tapped index to a ServerEnvironment. It then
 * shows the new base URL in a toast and saves the choice through ServerEnvironmentRepository.
 */
package com.norvivex.consumer.ui.debug

import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import com.norvivex.consumer.api.ServerEnvironment
import com.norvivex.consumer.api.ServerEnvironmentRepository

class UrlChangeListener(val context: Context) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, selectedIndex: Int) {
            // Goes from index to name and back through valueOf, so index 0 is the first declared
            // constant, matching the dialog's list order.
            val serverEnv = ServerEnvironment.valueOf(getBaseUrlOptions()[selectedIndex])
            Toast.makeText(context, "url will now be set to ${serverEnv.baseUrl}", Toast.LENGTH_LONG).show()
            ServerEnvironmentRepository(context).setEnvironment(serverEnv)
        }

    fun getBaseUrlOptions(): Array<String> = ServerEnvironment.values().map{it.name}.toTypedArray()

}
