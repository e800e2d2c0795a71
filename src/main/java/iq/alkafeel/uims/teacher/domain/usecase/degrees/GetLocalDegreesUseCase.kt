/*
 * Wraps DegreesRepository.getLocalDegrees behind the UseCase interface and returns the
 * StudentDegree list for one session and section pair.
 */
package iq.alkafeel.uims.teacher.domain.usecase.degrees

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.StudentDegree
import iq.alkafeel.uims.teacher.domain.repository.DegreesRepository
import java.util.UUID
import javax.inject.Inject

class GetLocalDegreesUseCase @Inject constructor(
    private val degreesRepository: DegreesRepository
) : UseCase<GetLocalDegreesUseCase.Params , List<StudentDegree>> {

    /**
     * Both UUIDs are required, and the same Params object goes to the repository untouched.
     */
    data class Params(
        val sessionGuid: UUID,
        val sectionGuid: UUID
    )

    override suspend fun execute(params: Params): Result<List<StudentDegree>, Error> {
        return degreesRepository.getLocalDegrees(params)
    }

}
