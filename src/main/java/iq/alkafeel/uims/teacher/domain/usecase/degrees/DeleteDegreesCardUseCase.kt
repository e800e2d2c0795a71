/*
 * Deletes a degrees card identified by its session GUID, first remotely and then from local
 * storage. The remote result is returned as is, and the local delete's outcome is never checked.
 */
package iq.alkafeel.uims.teacher.domain.usecase.degrees

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.repository.DegreesRepository
import java.util.UUID
import javax.inject.Inject

class DeleteDegreesCardUseCase @Inject constructor(
    private val degreesRepository: DegreesRepository
) : UseCase<DeleteDegreesCardUseCase.Params, Unit> {

    override suspend fun execute(params: Params): Result<Unit, Error> {
        val result = degreesRepository.degreesDelete(params)
        // The local card is only removed once the remote delete succeeded
        if (result is Ok) {
            // Uses the same sessionGuid that was sent to the remote delete.
            degreesRepository.deleteDegreesCardLocal(params.sessionGuid)
        }
        return result
    }

    data class Params(
        val sessionGuid: UUID
    )
}
