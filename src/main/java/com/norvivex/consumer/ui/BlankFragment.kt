/*
 * Defines two string constants that are visible only within this file.
 */
package com.norvivex.consumer.ui

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
