/*
 * Passes the Params, which hold one session UUID, straight to DegreesRepository.getLocalCard and
 * returns that Result unchanged, so any Error comes from the repository.
 */
package iq.alkafeel.uims.teacher.domain.usecase.degrees

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.DegreeCard
import iq.alkafeel.uims.teacher.domain.repository.DegreesRepository
import java.util.UUID
import javax.inject.Inject

class GetLocalDegreeCardUseCase @Inject constructor(
    private val degreesRepository: DegreesRepository
) : UseCase<GetLocalDegreeCardUseCase.Params , DegreeCard> {

    data class Params(
        val sessionGuid: UUID
    )

    /**
     * No check or mapping happens here; the whole Params object is handed on.
     */
    override suspend fun execute(params: Params): Result<DegreeCard, Error> {
        return degreesRepository.getLocalCard(params)
    }

}
