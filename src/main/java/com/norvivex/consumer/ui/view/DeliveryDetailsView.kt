/*
 * Shows one delivery's pickup instructions and its action buttons, switching between a pre-cutoff
 * set (cancel, questions, place another order) and a post-cutoff set (questions only) by the
 * delivery's cutoff state. configureFor must run before any tap, because it fills the lateinit
 * fields that the click listeners read. It then fills the text, picks the button set and sets the
 * order-again button's visibility. Taps go to the delegate, and question or cancel taps with no
 * pending order are logged to CrashWrapper instead.
 */
package com.norvivex.consumer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.norvivex.consumer.databinding.ViewDeliveryDetailsBinding
import com.norvivex.consumer.model.Delivery
import com.norvivex.consumer.repository.data.PendingOrder
import com.norvivex.consumer.ui.view.delegate.DeliveryDetailsDelegate
import com.norvivex.consumer.ui.view.delegate.PreorderAnalytics
import com.norvivex.consumer.utils.CrashWrapper

class DeliveryDetailsView
@JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

  private val binding: ViewDeliveryDetailsBinding
  private lateinit var delivery: Delivery
  private var pendingOrder: PendingOrder? = null
  private lateinit var delegate: DeliveryDetailsDelegate
  // When true, hides both the pre-cutoff button group and whichever questions button is shown.
  private var thisIsAListOfOrders = false
  private var hideQuestionsButton = false

  init {
    binding = ViewDeliveryDetailsBinding.inflate(LayoutInflater.from(getContext()), this, true)
  }

  // The listeners read the fields at tap time, so calling this again makes later taps act on the
  // newest delivery, order and delegate.
  fun configureFor(
    delivery: Delivery,
    pendingOrder: PendingOrder?,
    delegate: DeliveryDetailsDelegate,
    thisIsAListOfOrders: Boolean = false,
    hideQuestionsButton: Boolean = false,
  ) {
    this.delivery = delivery
    this.delegate = delegate
    this.pendingOrder = pendingOrder
    this.thisIsAListOfOrders = thisIsAListOfOrders
    this.hideQuestionsButton = hideQuestionsButton

    populateText(delivery)
    if (delivery.isPastCutoff()) {
      setupPostCutoff()
    } else {
      setupPreCutoff()
    }

    // Set after either cutoff branch, so visibility depends only on delivery.isOrderingAllowed.
    binding.deliveryDetailsPlaceAnotherOrderButton.visibility = placeAnotherOrderButtonVisibility()
  }

  private fun populateText(delivery: Delivery) {
    binding.deliveryDetailsPickupInstructionsLabel.text =
      delivery.deliveryLocation.pickupInstructions

    // Checks the text the label now holds, so a null or empty pickupInstructions hides both the
    // icon and the label.
    val pickupInstructionsText =
      binding.deliveryDetailsPickupInstructionsLabel.text

    if (pickupInstructionsText.isNullOrEmpty()) {
      binding.deliveryDetailsPickupInstructionsIcon.visibility = View.GONE
      binding.deliveryDetailsPickupInstructionsLabel.visibility = View.GONE
    }
  }

  private fun setupPreCutoff() {
    if (thisIsAListOfOrders) {
      binding.preCutoffButtons.visibility = View.GONE
    } else {
      binding.preCutoffButtons.visibility = View.VISIBLE
    }
    binding.postCutoffButtons.visibility = View.GONE
    // For example, with hideQuestionsButton false and thisIsAListOfOrders true, the questions
    // button is GONE along with the group.
    binding.preCutoffQuestionsButton.visibility = questionButtonVisibility()
    binding.deliveryDetailsPlaceAnotherOrderButton.setOnClickListener {
      delegate.orderAgainTapped(delivery)
    }
    binding.deliveryDetailsCancelButton.setOnClickListener {
      callDelegateWithCancellation()
    }
    binding.preCutoffQuestionsButton.setOnClickListener {
      callDelegateWithQuestions()
    }
  }

  private fun setupPostCutoff() {
    binding.postCutoffButtons.visibility = View.VISIBLE
    binding.preCutoffButtons.visibility = View.GONE
    binding.postCutoffQuestionsButton.visibility = questionButtonVisibility()
    binding.postCutoffQuestionsButton.setOnClickListener {
      callDelegateWithQuestions()
    }
  }

  // GONE when either flag is true, and VISIBLE only when both are false.
  private fun questionButtonVisibility(): Int {
    return if (hideQuestionsButton || thisIsAListOfOrders) {
      View.GONE
    } else {
      View.VISIBLE
    }
  }

  private fun placeAnotherOrderButtonVisibility(): Int {
    return if (delivery.isOrderingAllowed) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  private fun callDelegateWithQuestions() {
    // pendingOrder is a mutable property, so Kotlin won't smart-cast it here, hence the !! after
    // the null check.
    if (pendingOrder != null) {
      delegate.questionsTapped(
        delivery,
        pendingOrder!!,
      )
    } else {
      CrashWrapper.logException(RuntimeException("Questions button tapped with no order for questions!"))
    }
  }

  private fun callDelegateWithCancellation() {
    if (pendingOrder != null) {
      // Maps the order's isPreorder flag onto the PreorderAnalytics value sent with the order id.
      val analytics =
        if (pendingOrder!!.isPreorder) {
          PreorderAnalytics.TRUE
        } else {
          PreorderAnalytics.FALSE
        }
      delegate.cancelOrder(
        pendingOrder!!.orderId,
        analytics,
      )
    } else {
      CrashWrapper.logException(RuntimeException("Cancel button tapped with no pending order to cancel!"))
    }
  }
}
