/*
 * Task completion listener that resumes a suspended coroutine with true only when the task
 * succeeded and its result is true.
 */
package com.norvivex.consumer.ui.checkout

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class CheckoutViewModelCanUseGooglePlayClosure1x1x1(
    private val continuation: CancellableContinuation<Boolean>
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        try {
            // Because isSuccessful is checked first, result is read only for a successful task.
            continuation.resume(task.isSuccessful && task.result == true)
        } catch (_: Exception) {
            // Any exception here resumes with false instead of propagating.
            continuation.resume(false)
        }
    }
}
