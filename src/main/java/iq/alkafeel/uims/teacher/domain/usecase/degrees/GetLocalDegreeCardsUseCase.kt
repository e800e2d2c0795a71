/*
 * Returns the DegreeCard list from DegreesRepository.getLocalCards and takes Unit as its input,
 * since the call needs no arguments.
 */
package iq.alkafeel.uims.teacher.domain.usecase.degrees

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.DegreeCard
import iq.alkafeel.uims.teacher.domain.repository.DegreesRepository
import javax.inject.Inject

class GetLocalDegreeCardsUseCase @Inject constructor(
    private val degreesRepository: DegreesRepository
) : UseCase<Unit , List<DegreeCard>> {

    /**
     * The repository's Result, Ok or Err, is returned as it is.
     */
    override suspend fun execute(params: Unit): Result<List<DegreeCard>, Error> {
        return degreesRepository.getLocalCards()
    }

}
