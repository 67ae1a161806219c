package com.norvivex.consumer

import android.app.Application
import android.content.Intent
import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen
import com.norvivex.consumer.dagger.DaggerNetComponent
import com.norvivex.consumer.dagger.NetComponent
import com.norvivex.consumer.dagger.NetModule
import com.norvivex.consumer.push.PushNotificationManager
import com.norvivex.consumer.ui.LaunchActivity
import com.norvivex.consumer.utils.SecurePrefStorage
import io.branch.referral.Branch

class FoodsbyApplication : Application() {

    lateinit var netComponent: NetComponent

    lateinit var securePrefStorage: SecurePrefStorage

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
        FirebaseApp.initializeApp(this)
        AndroidThreeTen.init(this)
        securePrefStorage = SecurePrefStorage(this)
        buildNetComponent()
        PushNotificationManager().createNotificationChannels(this)
        Branch.getAutoInstance(this)
    }

    private fun buildNetComponent() {
        netComponent = DaggerNetComponent.builder()
            .netModule(NetModule(this, securePrefStorage))
            .build()
    }

    /**
     * Builds the object graph again, so that a change of the server environment takes effect
     */
    fun initializeNetComponent(onInitialized: () -> Unit) {
        buildNetComponent()
        onInitialized()
    }

    /**
     * The stored credentials are gone: start over from the launch screen, where the user logs in again
     */
    fun forceNewLogin() {
        startActivity(
            Intent(this, LaunchActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    companion object {
        lateinit var INSTANCE: FoodsbyApplication
    }
}
