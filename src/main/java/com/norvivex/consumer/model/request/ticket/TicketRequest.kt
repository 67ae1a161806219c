/*
 * Bundles the user, order, reason and comments into one ticket payload.
 */
package com.norvivex.consumer.model.request.ticket

data class TicketRequest (
    val user: TicketUser,
    val order: TicketOrder,
    val reasonType: ReasonType,
    val reasonOption: ReasonOption,
    val comments: String,
    val solved: Boolean
){
    /**
     * Builds a request from the user's text with reason fields fixed to GENERAL_OTHER and the
     * general-inquiry option; solved starts false.
     */
    constructor(
        messageFromUser: String,
        user: TicketUser,
        order: TicketOrder
    ): this(
        user = user,
        order = order,
        reasonType = ReasonType.GENERAL_OTHER,
        reasonOption = ReasonOption.getRequestedFeedbackReasonOption(),
        comments = messageFromUser,
        solved = false
    )
}
