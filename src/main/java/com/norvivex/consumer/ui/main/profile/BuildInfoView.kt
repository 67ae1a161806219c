package com.norvivex.consumer.ui.main.profile

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.norvivex.consumer.R
import com.norvivex.consumer.api.ServerEnvironment
import com.norvivex.consumer.ui.debug.DebugDialogLongClickListener

/**
 * The app's version and server environment, on the contact-us row; a long press opens the environment switch
 */
class BuildInfoView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    init {
        setOnLongClickListener(DebugDialogLongClickListener(context))
    }

    fun setEnvironment(environment: ServerEnvironment) {
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        text = context.getString(R.string.build_info, version, environment.name)
    }
}
