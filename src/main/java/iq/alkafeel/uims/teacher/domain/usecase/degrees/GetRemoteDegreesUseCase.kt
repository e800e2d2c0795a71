/*
 * Calls DegreesRepository.getStudentDegrees for a session and section pair. On Ok it calls
 * clearDegrees with those same Params and then inserts the fetched list. The fetched Result is
 * returned either way, and on Err no storage call is made.
 */
package iq.alkafeel.uims.teacher.domain.usecase.degrees

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.StudentDegree
import iq.alkafeel.uims.teacher.domain.repository.DegreesRepository
import java.util.UUID
import javax.inject.Inject

class GetRemoteDegreesUseCase @Inject constructor(
    private val degreesRepository: DegreesRepository
) : UseCase<GetRemoteDegreesUseCase.Params , List<StudentDegree>> {

    data class Params(
        val sessionGuid: UUID,
        val sectionGuid: UUID
    )

    override suspend fun execute(params: Params): Result<List<StudentDegree>, Error> {
        degreesRepository.getStudentDegrees(params).let {
            if (it is Ok) {
                // Replace the locally stored degrees for this session/section with the fetched ones
                degreesRepository.clearDegrees(params)
                degreesRepository.insertStudentDegrees(it.value)
                return it
            }
            return it
        }
    }

}
