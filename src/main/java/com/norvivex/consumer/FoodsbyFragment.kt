/*
 * Base fragment that fills its injected API and repository fields in onCreate, gets Firebase
 * Analytics in onAttach and looks up a progress bar in onCreateView. The progress and alert
 * helpers forward to the hosting activity only when it is a FoodsbyActivity. Subclasses must call
 * super in each override, or these fields stay unset.
 */
package com.norvivex.consumer

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.norvivex.consumer.api.FoodsbyApi
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.repository.DeliveryRepository
import com.norvivex.consumer.repository.user.UserRepository
import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

abstract class FoodsbyFragment: Fragment() {
    /**
     * Lateinit and set only by the inject call in onCreate, so reading any of these three before
     * onCreate throws.
     */
    @Inject lateinit var apiInterface: FoodsbyApi
    @Inject lateinit var deliveryRepository: DeliveryRepository
    @Inject lateinit var userRepository: UserRepository

    protected var firebaseAnalytics: FirebaseAnalytics? = null

    var progressBar: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Injector.netComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Searches only the view that super returns; when that is null, progressBar stays null.
        progressBar = view?.findViewById(R.id.progressBar)

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    // Convenience methods delegating to the hosting FoodsbyActivity, if any
    internal fun showProgress() {
        (activity as? FoodsbyActivity)?.showProgress()
    }

    /**
     * The safe cast makes these helpers do nothing when the fragment is detached or its host is
     * another activity type.
     */
    internal fun hideProgress() {
        (activity as? FoodsbyActivity)?.hideProgress()
    }

    internal fun showOKAlert(@StringRes title: Int, @StringRes message: Int, handler: DialogInterface.OnClickListener?) {
        (activity as? FoodsbyActivity)?.showOKAlert(title, message, handler)
    }
}
