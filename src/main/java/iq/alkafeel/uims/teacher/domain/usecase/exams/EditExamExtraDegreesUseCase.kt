/*
 * Submits edited extra degrees for one exam. execute forwards the Params, which hold the exam guid
 * and the per-student degree entries, directly to ExamsRepository.editExtraDegrees.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.data.network.request.EditExtraDegreeRequest
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

class EditExamExtraDegreesUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<EditExamExtraDegreesUseCase.Params, Unit> {

    override suspend fun execute(params: Params) = repository.editExtraDegrees(params)

    /**
     * degrees reuses the network request's StudentDegree type, so changes to that request class
     * change this Params too. An empty list is forwarded unchanged.
     */
    data class Params(
        val examGuid: UUID,
        val degrees: List<EditExtraDegreeRequest.StudentDegree>
    )
}
