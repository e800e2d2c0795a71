/*
 * Passes a model name to the seen-flag repository to mark it seen.
 */
package iq.alkafeel.uims.domain.usecase

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import dagger.Reusable
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.repository.IsSeenRepository
import javax.inject.Inject

/**
 * Marks every stored item of one model as seen.
 */
@Reusable
class SaveModelSeenUseCase @Inject constructor(
    private val repository: IsSeenRepository
) : UseCase<SaveModelSeenUseCase.Params, Unit> {

    data class Params(val model: String)

    /**
     * Always Ok, since the repository returns nothing. A thrown exception escapes the call rather
     * than arriving as an Error.
     */
    override suspend fun execute(params: Params): Result<Unit, Error> =
        Ok(repository.setSeen(params.model))
}
