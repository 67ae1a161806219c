package com.norvivex.consumer.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Extension method to make it easier to update image views with the Glide image library.
 */
fun ImageView.glide(requestUrl: String, @DrawableRes placeholderImageId: Int, @DrawableRes errorImageId: Int) {
    val requestOptions = RequestOptions()
            .fitCenter()
            .placeholder(placeholderImageId)
            .error(errorImageId)

    Glide.with(this)
            .load(requestUrl)
            .apply(requestOptions)
            .into(this)
}
