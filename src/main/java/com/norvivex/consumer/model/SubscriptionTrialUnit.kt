/*
 * Declares an enum type in the consumer model package, with no constants listed.
 */
package com.norvivex.consumer.model

enum class SubscriptionTrialUnit
