/*
 * Reads the students of one exam from the repository's local store by exam identifier and returns
 * the list unchanged, with no filtering or remote call here.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.ExamStudent
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

class GetLocalExamStudentsUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<GetLocalExamStudentsUseCase.Params, List<ExamStudent>> {
    override suspend fun execute(params: Params) = repository.getLocalStudents(params)

    data class Params(
        val examGuid: UUID
    )

}
