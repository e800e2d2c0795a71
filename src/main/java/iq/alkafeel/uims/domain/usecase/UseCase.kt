package iq.alkafeel.uims.domain.usecase

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error

interface UseCase<P, R> {
    suspend fun execute(params: P): Result<R, Error>

    /**
     * Same as execute unless a use case applies the filter to its result.
     */
    suspend fun execute2(params: P, filter: ((R) -> Boolean)?): Result<R, Error> = execute(params)
}
