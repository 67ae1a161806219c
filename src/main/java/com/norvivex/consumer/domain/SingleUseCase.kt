package com.norvivex.consumer.domain

/**
 * A use case that takes its parameters and gives a result
 */
interface SingleUseCase<Params, Result> {
    suspend fun build(params: Params): Result
}
