/*
 * Extension that opens a transaction, runs the given lambda on it and then commits it; JvmName
 * sets the class name Java callers see.
 */
@file:JvmName("FoodsbyFragmentKt")

package com.norvivex.consumer

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun FragmentManager.withinTransaction(func: FragmentTransaction.() -> Unit) {
    beginTransaction().also { func.invoke(it) }.commit()
}
