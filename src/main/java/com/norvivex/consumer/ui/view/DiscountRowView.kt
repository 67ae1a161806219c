/*
 * Inflates view_discount_row into this FrameLayout and keeps references to its input layout,
 * available-credit label and text field, looked up once in init. requestInitiatorId is a public
 * tag that starts empty until a caller sets it.
 */
package com.norvivex.consumer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.norvivex.consumer.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class DiscountRowView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
  private val layoutInflater = LayoutInflater.from(context)

  private val checkoutInputLayout: TextInputLayout
  private val availableCreditLabel: TextView
  private val checkoutField: TextInputEditText

  var requestInitiatorId: String = ""

  init {
    // Passing this as the root attaches the inflated children, so the findViewById lookups below
    // find them and must come after this call.
    layoutInflater.inflate(R.layout.view_discount_row, this)
    checkoutInputLayout = findViewById(R.id.checkoutInputLayout)
    availableCreditLabel = findViewById(R.id.availableCreditLabel)
    checkoutField = findViewById(R.id.checkoutField)
  }
}
