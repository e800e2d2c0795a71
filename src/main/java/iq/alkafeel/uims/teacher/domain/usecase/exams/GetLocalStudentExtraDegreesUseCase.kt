/*
 * Wraps the repository's getLocalStudentsExtraDegrees as a UseCase returning a list of
 * StudentExamExtraDegree for the exam named in Params.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.StudentExamExtraDegree
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

class GetLocalStudentExtraDegreesUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<GetLocalStudentExtraDegreesUseCase.Params, List<StudentExamExtraDegree>> {
    /**
     * The list is returned exactly as the repository gives it, whether empty or not, and errors
     * are not changed.
     */
    override suspend fun execute(params: Params): Result<List<StudentExamExtraDegree>, Error> {
        return repository.getLocalStudentsExtraDegrees(params)
    }

    /**
     * Only the exam UUID is needed; no student UUID is passed.
     */
    data class Params(
        val examGuid: UUID
    )
}
