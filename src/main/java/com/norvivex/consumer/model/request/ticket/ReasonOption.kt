/*
 * Pairs a numeric reason id with its display label for a ticket request.
 */
package com.norvivex.consumer.model.request.ticket

data class ReasonOption(val id: Long, val label: String) {
    private enum class ReasonValue(val value: Long, val label: String) {
        GENERAL_INQUIRY(23L, "General Inquiry")
    }

    companion object {
        /**
         * Returns a new option built from GENERAL_INQUIRY, the only enum entry.
         */
        fun getRequestedFeedbackReasonOption(): ReasonOption {
            return ReasonOption(ReasonValue.GENERAL_INQUIRY.value, ReasonValue.GENERAL_INQUIRY.label)
        }
    }
}
