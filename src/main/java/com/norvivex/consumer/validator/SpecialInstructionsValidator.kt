/*
 * Reports whether special instructions fit within 500 characters, ignoring leading and trailing
 * whitespace; for example, "  hi  " counts as 2. The stored property itself is never changed.
 */
package com.norvivex.consumer.validator

class SpecialInstructionsValidator(
    var specialInstructions: String
) {

    init {
        specialInstructions.trim()
    }

    fun validate() = specialInstructions
        .trim()
        .let {
            specialInstructionsLengthIsValid()
        }

    private fun specialInstructionsLengthIsValid(): Boolean =
        specialInstructions.trim().length <= validSpecialInstructionsMaxLength

    companion object {

        const val validSpecialInstructionsMaxLength = 500
    }
}
