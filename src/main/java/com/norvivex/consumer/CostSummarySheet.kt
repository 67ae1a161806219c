/*
 * Bottom sheet that shows a service fee and a tax amount, each passed in as a ready-formatted
 * string. newInstance stores both strings in the fragment's arguments bundle, and onCreate reads
 * them back into fields. onCreateView inflates the view binding, and onViewCreated fills in the
 * two text fields and sets the close button to dismiss the sheet. Keeping the values in arguments
 * lets them survive when the system recreates the fragment.
 */
package com.norvivex.consumer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvivex.consumer.databinding.FragmentCostSummarySheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

private const val PARAM_SERVICE_COST = "PARAM_SERVICE_COST"
private const val PARAM_TAX_COST = "PARAM_TAX_COST"


class CostSummarySheet : BottomSheetDialogFragment() {

    private var serviceCost: String? = null
    private var taxCost: String? = null
    /**
     * Assigned in onCreateView, so any code that uses it must run after the view has been
     * inflated.
     */
    private lateinit var binding: FragmentCostSummarySheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            serviceCost = it.getString(PARAM_SERVICE_COST)
            taxCost = it.getString(PARAM_TAX_COST)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCostSummarySheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When an argument is missing or the sheet was created without newInstance, "$0.00" is
        // shown.
        binding.serviceFeeCost.setText(serviceCost ?: "$0.00")
        binding.taxesFeeCost.setText(taxCost ?: "$0.00")

        binding.closeButton.setOnClickListener {
            this.dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(serviceCost: String, taxCost: String) =
            CostSummarySheet().apply {
                // Use this factory rather than the bare constructor, since the fields are only
                // filled from these arguments.
                arguments = Bundle().apply {
                    putString(PARAM_SERVICE_COST, serviceCost)
                    putString(PARAM_TAX_COST, taxCost)
                }
            }
    }
}
