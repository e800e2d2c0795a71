/*
 * Wraps the repository's getLocalQuestion as a UseCase yielding one ExamQuestion for a question
 * UUID.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.ExamQuestion
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

class GetLocalQuestionUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<GetLocalQuestionUseCase.Params, ExamQuestion> {
    override suspend fun execute(params: Params): Result<ExamQuestion, Error> {
        // The whole Params object is handed on, not just the UUID, so the repository method
        // depends on this class's Params type.
        return repository.getLocalQuestion(params)
    }

    /**
     * As a data class, two Params with the same questionGuid compare equal.
     */
    data class Params(
        val questionGuid: UUID
    )
}
