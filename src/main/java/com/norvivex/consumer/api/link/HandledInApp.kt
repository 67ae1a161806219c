/*
 * Contract for objects that build an Intent from a given Context.
 */
package com.norvivex.consumer.api.link

import android.content.Context
import android.content.Intent

interface HandledInApp {
    fun getIntent(context: Context): Intent
}
