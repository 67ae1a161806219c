/*
 * Shows saved payment cards in a RecyclerView, one row per card, labelled with its last four
 * digits. Assigning a new list to cards redraws every row. Each bound row sends a tap on its text
 * to onCardSelected and a tap on its delete icon to onCardDeletionRequested. A tap on the row root
 * only logs an analytics event.
 */
package com.norvivex.consumer.ui.payment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.RecyclerviewManagePaymentBinding
import com.norvivex.consumer.model.response.PaymentMethodResponse
import com.norvivex.consumer.utils.trackAnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics

import kotlin.properties.Delegates

class ManagePaymentCardsAdapter(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val onCardSelected: (PaymentMethodResponse) -> Unit,
    private val onCardDeletionRequested: (PaymentMethodResponse) -> Unit
) : RecyclerView.Adapter<ManagePaymentCardsAdapter.PaymentCardViewHolder>() {

    class PaymentCardViewHolder(private val binding: RecyclerviewManagePaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindPaymentCard(
            paymentMethod: PaymentMethodResponse,
            selection: (PaymentMethodResponse) -> Unit,
            delete: (PaymentMethodResponse) -> Unit
        ) {
            binding.apply {
                // The listeners are replaced on every bind, so a recycled holder always reports
                // the card it currently shows, not one it showed before.
                managePaymentTextView.text =
                    root.context.getString(R.string.card_ending, paymentMethod.lastFourDigits())
                managePaymentTextView.setOnClickListener { selection(paymentMethod) }
                managePaymentDeleteIcon.setOnClickListener { delete(paymentMethod) }
            }
        }
    }

    // Redraw the whole list whenever the cards are replaced
    var cards: List<PaymentMethodResponse> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount() = cards.size

    override fun onBindViewHolder(holder: PaymentCardViewHolder, position: Int) {
        // getOrNull skips binding when the position falls outside the current list, so the holder
        // keeps whatever text and listeners it had before.
        cards.getOrNull(position)?.let {
            holder.bindPaymentCard(it, onCardSelected, onCardDeletionRequested)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentCardViewHolder {
        val binding =
            RecyclerviewManagePaymentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        // This listener is set once per created holder rather than per bind, because the event
        // carries no card data. The text view and delete icon get their own click listeners, so
        // taps on them are handled there instead of here.
        binding.root.setOnClickListener {
            firebaseAnalytics.trackAnalyticsEvent("card_management_card_selected", null)
        }

        return PaymentCardViewHolder(binding)
    }
}
