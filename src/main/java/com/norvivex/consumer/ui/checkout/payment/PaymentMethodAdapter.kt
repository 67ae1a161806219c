/*
 * Lists payment methods in a RecyclerView, with one row per method showing the card-ending text
 * built from lastFourDigits. setData replaces the whole list and redraws it. Each bind gives a row
 * its method and a click handler, and tapping the row passes that method to onCardSelected.
 */
package com.norvivex.consumer.ui.checkout.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.RecyclerviewPaymentCardListBinding
import com.norvivex.consumer.model.response.PaymentMethodResponse

class PaymentMethodAdapter(
    private val onCardSelected: (PaymentMethodResponse) -> Unit
) :
    RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder>() {

    /**
     * Starts empty, so getItemCount is zero until setData is called.
     */
    private var paymentList: List<PaymentMethodResponse> = listOf()

    fun setData(data: List<PaymentMethodResponse>) {
        paymentList = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val binding = RecyclerviewPaymentCardListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PaymentMethodViewHolder(binding)
    }

    override fun onBindViewHolder(vh: PaymentMethodViewHolder, position: Int) {
        vh.bindMethod(paymentList[position]) { onCardSelected(it) }
    }

    override fun getItemCount(): Int {
        return paymentList.size
    }

    class PaymentMethodViewHolder(
        private val binding: RecyclerviewPaymentCardListBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Tracks the latest bound method, so the click reports what the row currently shows.
         */
        private lateinit var paymentMethod: PaymentMethodResponse

        fun bindMethod(
            method: PaymentMethodResponse,
            onClick: (PaymentMethodResponse) -> Unit
        ) {
            paymentMethod = method
            binding.paymentCardTextView.text = itemView.context.getString(
                R.string.card_ending,
                method.lastFourDigits()
            )
            // Setting the listener again replaces the one from an earlier bind, so a recycled row
            // never reports its previous method.
            binding.root.setOnClickListener { onClick(paymentMethod) }
        }
    }
}
