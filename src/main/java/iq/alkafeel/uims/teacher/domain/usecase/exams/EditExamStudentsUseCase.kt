/*
 * Passes an edit of an exam's student list, keyed by exam, subject and section identifiers,
 * straight to the exams repository and returns its result unchanged.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

class EditExamStudentsUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<EditExamStudentsUseCase.Params, Unit> {
    override suspend fun execute(params: Params) = repository.editExamStudents(params)

    /**
     * The student identifiers are passed on as given, with no duplicate or empty-list check here.
     */
    data class Params(
        val examGuid: UUID,
        val subjectGuid: UUID,
        val sectionGuid: UUID,
        val students: List<UUID>
    )
}
