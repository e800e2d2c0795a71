package iq.alkafeel.uims.student.domain.usecase.exams

import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.student.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

/**
 * Tells the server that the student has finished the exam.
 */
class SaveDoneExamUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<SaveDoneExamUseCase.Params, Unit> {
    override suspend fun execute(params: Params) = repository.doneExam(params)

    data class Params(val examGuid: UUID)
}
