/*
 * Wraps the library's shared SecuredPreferenceStore. The store is initialised on each
 * construction, and the singleton is exposed through both a property and a getter.
 */
package com.norvivex.consumer.utils

import android.content.Context
import devliving.online.securedpreferencestore.DefaultRecoveryHandler
import devliving.online.securedpreferencestore.SecuredPreferenceStore

class SecurePrefStorage(context: Context) {
    var sharedPrefs: SecuredPreferenceStore

    init {
        // Must run before getSharedInstance on the next line.
        SecuredPreferenceStore.init(context, DefaultRecoveryHandler())
        sharedPrefs = SecuredPreferenceStore.getSharedInstance()
    }

    fun sharedPrefs(): SecuredPreferenceStore {
        return sharedPrefs
    }
}
