/*
 * Wraps the repository's getLocalStudentsWithDegrees as a UseCase returning a list of
 * StudentExamDegree for one exam.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.StudentExamDegree
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

class GetLocalStudentWithDegreesUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<GetLocalStudentWithDegreesUseCase.Params, List<StudentExamDegree>> {
    /**
     * Unlike GetLocalStudentExamUseCase, nothing is filtered or turned into NotFoundError, so
     * whatever the repository returns, including an empty list, reaches the caller unchanged.
     */
    override suspend fun execute(params: Params): Result<List<StudentExamDegree>, Error> {
        return repository.getLocalStudentsWithDegrees(params)
    }

    /**
     * Keyed only by the exam UUID; the trailing comma has no effect.
     */
    data class Params(
        val examGuid: UUID,
    )
}
