/*
 * Reads the degrees stored on the device for one subject. The repository does the lookup, and its
 * list or error is returned unchanged.
 */
package iq.alkafeel.uims.student.domain.usecase.degrees

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.student.domain.model.Degree
import iq.alkafeel.uims.student.domain.repository.DegreesRepository
import java.util.UUID
import javax.inject.Inject

class GetLocalDegreesUseCase @Inject constructor(
    private val repository: DegreesRepository
) : UseCase<GetLocalDegreesUseCase.Params, List<Degree>> {
    override suspend fun execute(params: Params): Result<List<Degree>, Error> = repository.getLocal(params)
    /**
     * The whole Params object, not just its guid, is passed to the repository.
     */
    data class Params(val subjectGuid: UUID)
}
