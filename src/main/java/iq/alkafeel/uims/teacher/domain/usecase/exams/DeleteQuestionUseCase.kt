package iq.alkafeel.uims.teacher.domain.usecase.exams

import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

class DeleteQuestionUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<DeleteQuestionUseCase.Params, Unit> {

    /**
     * Unlike DeleteExamUseCase, no local copy is removed here; only the repository call runs.
     */
    override suspend fun execute(params: Params) = repository.deleteQuestion(params)

    data class Params(
        val questionGuid: UUID
    )
}
