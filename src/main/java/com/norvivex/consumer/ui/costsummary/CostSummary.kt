/*
 * Shows an order's cost breakdown from navigation arguments, which arrive as ready-formatted price
 * strings. onCreateView inflates the binding and keeps it in a lateinit field, so onViewCreated
 * must run after it to fill the labels. Two info icons open bottom sheets: one with the fee and
 * tax detail, one with the delivery fee and reservation flag.
 */
package com.norvivex.consumer.ui.costsummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.norvivex.consumer.CostSummarySheet
import com.norvivex.consumer.DeliveryFeeSheet
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.FragmentCostSummaryBinding

class CostSummary : Fragment() {
    private lateinit var binding: FragmentCostSummaryBinding
    private val args: CostSummaryArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCostSummaryBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.title = getString(R.string.cost_summary_title)

        binding.subTotalPrice.text = args.subTotal
        binding.deliveryFeePrice.text = args.deliveryFee
        binding.taxPrice.text = args.totalTaxFee
        binding.totalDuePrice.text = args.totalDue
        binding.feeTaxInfoIcon.setOnClickListener { CostSummarySheet
                .newInstance(args.fee, args.tax)
                .show(parentFragmentManager, "CostSummarySheet") }
        // The check matches the exact text "$0.00", so a zero fee written any other way, such as
        // "$0", still shows the icon; INVISIBLE keeps the icon's space in the row.
        binding.deliveryFeeInfoIcon.visibility = if(args.deliveryFee == "$0.00") View.INVISIBLE
        else View.VISIBLE

        binding.deliveryFeeInfoIcon.setOnClickListener { DeliveryFeeSheet
                .newInstance(args.deliveryFee, args.isReserved)
                .show(parentFragmentManager, "CostSummarySheet")
        }

        // The discount row is removed only for the exact text "$0.00"; otherwise it gets a minus
        // prefix, so "$2.50" displays as "-$2.50".
        if (args.discount == "$0.00") {
            binding.discount.visibility = View.GONE
            binding.discountPrice.visibility = View.GONE
        } else {
            binding.discountPrice.text = "-" + args.discount
        }
    }
}
