/*
 * Marks one item of one model as seen through the seen-flag repository.
 */
package iq.alkafeel.uims.domain.usecase

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import dagger.Reusable
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.repository.IsSeenRepository
import java.util.UUID
import javax.inject.Inject

@Reusable
class SaveGuidSeenUseCase @Inject constructor(
    private val repository: IsSeenRepository
) : UseCase<SaveGuidSeenUseCase.Params, Unit> {

    data class Params(val guid: UUID, val model: String)

    /**
     * Always Ok, since the repository call returns nothing. An exception it throws propagates
     * instead of becoming an Error.
     */
    override suspend fun execute(params: Params): Result<Unit, Error> =
        Ok(repository.setSeen(params.guid, params.model))
}
