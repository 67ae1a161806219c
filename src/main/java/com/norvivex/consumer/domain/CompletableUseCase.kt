package com.norvivex.consumer.domain

/**
 * A use case that takes its parameters and completes, or throws
 */
interface CompletableUseCase<Params> {
    suspend fun build(params: Params)
}
