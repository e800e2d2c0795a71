/*
 * Fetches every student's extra degrees for an exam and, on success only, replaces the local
 * copies; the remote result is returned unchanged.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onSuccess

import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.StudentExamExtraDegree
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository

import java.util.UUID

import javax.inject.Inject

class GetRemoteStudentExtraDegreesUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<GetRemoteStudentExtraDegreesUseCase.Params, List<StudentExamExtraDegree>> {

    data class Params(
        val examGuid: UUID,
    )

    override suspend fun execute(params: Params): Result<List<StudentExamExtraDegree>, iq.alkafeel.uims.domain.Error> {
        return repository.getStudentsExtraDegrees(params)
            .onSuccess { list ->
                repository.clearStudentsExtraDegrees(params.examGuid)
                repository.insertStudentsExtraDegrees(list)
            }
    }
}
