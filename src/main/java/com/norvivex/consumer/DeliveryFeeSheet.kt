/*
 * Bottom sheet that shows a delivery fee and explains it. The explanation text depends on whether
 * the delivery is reserved. newInstance packs the cost string and the reserved flag into the
 * fragment's arguments, and onCreate copies them into fields. onViewCreated writes the cost and
 * picks one of two fixed explanations, inserting the cost into the reserved one. The close button
 * dismisses the sheet.
 */
package com.norvivex.consumer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvivex.consumer.databinding.FragmentDeliveryFeeSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

private const val PARAM_DELIVERY_COST = "PARAM_TAX_COST"
private const val PARAM_IS_RESERVED = "PARAM_IS_RESERVED"


class DeliveryFeeSheet : BottomSheetDialogFragment() {

    private var deliveryCost: String? = null
    /**
     * Defaults to false, and getBoolean also returns false when the key is absent, so the
     * non-reserved text is shown unless true was passed.
     */
    private var isReserved: Boolean = false

    private lateinit var binding: FragmentDeliveryFeeSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            deliveryCost = it.getString(PARAM_DELIVERY_COST)
            isReserved = it.getBoolean(PARAM_IS_RESERVED)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeliveryFeeSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unlike the cost sheet, there is no fallback text, so a missing cost leaves this field
        // set to null.
        binding.deliveryFeeCost.setText(deliveryCost)
        if (isReserved) {
            // The cost string is inserted into the text as given. For example, "$4.99" produces
            // "...established a $4.99 delivery fee...".
            binding.deliveryFeeExplanation.setText("A Mealport customer has reserved this delivery at your location and established a " + deliveryCost + " delivery fee to offset their initial payment. When you place an order, your delivery fee is credited to the customer who secured and paid for this reservation.")
        } else {
            binding.deliveryFeeExplanation.setText("The delivery fee ensures exclusive delivery to your location at a set time and varies by restaurant choice and other factors.")
        }
        binding.closeButton.setOnClickListener {
            this.dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(deliveryCost: String, isReserved: Boolean) =
            DeliveryFeeSheet().apply {
                // The arguments bundle is the only source of both fields, which onCreate reads
                // back.
                arguments = Bundle().apply {
                    putString(PARAM_DELIVERY_COST, deliveryCost)
                    putBoolean(PARAM_IS_RESERVED, isReserved)
                }
            }
    }
}
