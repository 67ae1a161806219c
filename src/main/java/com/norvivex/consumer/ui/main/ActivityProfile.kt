/*
 * Hosts a profile screen: after injection and view binding, it waits for the view model's
 * subscription flag and then swaps in a MainProfileFragment built from that flag. The navigation
 * drawer is locked closed while the activity is resumed and unlocked again when it pauses.
 */
package com.norvivex.consumer.ui.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.FoodsbyFragment
import com.norvivex.consumer.R
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.databinding.ActivityProfileBinding

/**
 * The main profile activity.
 */
class ActivityProfile : FoodsbyActivity("ActivityProfile") {

    private lateinit var fragment: FoodsbyFragment
    private lateinit var binding: ActivityProfileBinding
    private val viewModel: ActivityProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.netComponent.inject(this)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar);
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        setAnalyticsName("user_profile_android_back_pressed")

        // Each emitted value replaces whatever fragment sits in mainContentFrame instead of
        // stacking another, and resets the title. A later value therefore rebuilds the profile
        // fragment for the new flag.
        viewModel.isUserSubscribed.observe(this) { isUserSubscribed ->
            val ft = supportFragmentManager.beginTransaction()
            fragment = MainProfileFragment.newInstance(isUserSubscribed)
            title = getString(R.string.title_user_profile)
            ft.replace(
                R.id.mainContentFrame, fragment
            ).commit()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun onPause() {
        // Leaving the screen unlocks the drawer, and onResume locks it again on return.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        super.onPause()
    }
}
