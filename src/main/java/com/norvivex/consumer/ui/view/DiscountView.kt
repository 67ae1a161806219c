/*
 * Inflates view_discount and binds a progress bar and three DiscountRowView rows for coupon,
 * credit and stored currency, found by id after the inflate. Nothing here changes these views
 * after init.
 */
package com.norvivex.consumer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.norvivex.consumer.R

class DiscountView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  private val layoutInflater = LayoutInflater.from(context)
  private val progressBar: ProgressBar
  private val couponView: DiscountRowView
  private val creditView: DiscountRowView
  private val storedCurrencyView: DiscountRowView

  init {
    layoutInflater.inflate(R.layout.view_discount, this)
    progressBar = findViewById(R.id.discountProgressBar)
    couponView = findViewById(R.id.discountCouponRow)
    creditView = findViewById(R.id.discountCreditRow)
    storedCurrencyView = findViewById(R.id.discountStoredCurrencyRow)

    // Hidden at construction whatever the layout sets, while the coupon and credit rows keep their
    // layout visibility.
    storedCurrencyView.visibility = View.GONE
  }
}
