/*
 * Declares an empty repository class with no members or constructor parameters.
 */
package com.norvivex.consumer.repository

class SubscriptionRepository
