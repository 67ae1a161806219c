package com.norvivex.consumer.validator

/**
 * Empty input is MISSING_AND_REQUIRED; a failed rule gives PRESENT_BUT_INVALID.
 */
enum class Validity { VALID, PRESENT_BUT_INVALID, MISSING_AND_REQUIRED }
