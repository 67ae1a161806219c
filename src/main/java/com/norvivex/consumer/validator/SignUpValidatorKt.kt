/*
 * Password length bounds shared by the sign-up validator.
 */
@file:JvmName("SignUpValidatorKt")

package com.norvivex.consumer.validator

const val MINIMUM_PASSWORD_LENGTH = 8

const val MAXIMUM_PASSWORD_LENGTH = 64
