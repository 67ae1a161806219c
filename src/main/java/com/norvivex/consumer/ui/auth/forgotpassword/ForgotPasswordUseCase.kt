/*
 * Runs the reset request as a suspending use case: build passes the Params, which hold only the
 * email, straight to the API's resetPassword call.
 */
package com.norvivex.consumer.ui.auth.forgotpassword

import com.norvivex.consumer.api.FoodsbyApi
import com.norvivex.consumer.domain.CompletableUseCase
import javax.inject.Inject

/**
 * Asks the server to email a password reset link
 */
class ForgotPasswordUseCase @Inject constructor(
    private val apiInterface: FoodsbyApi
) : CompletableUseCase<ForgotPasswordUseCase.Params> {
    data class Params(val email: String)

    override suspend fun build(params: Params) {
        apiInterface.resetPassword(params)
    }
}
