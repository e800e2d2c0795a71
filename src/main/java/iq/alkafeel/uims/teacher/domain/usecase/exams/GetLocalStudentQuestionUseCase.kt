/*
 * Wraps the repository's getLocalStudentQuestion as a UseCase yielding one ExamQuestion for a
 * question and student pair.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.ExamQuestion
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

class GetLocalStudentQuestionUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<GetLocalStudentQuestionUseCase.Params, ExamQuestion> {
    /**
     * No checks are made here; the repository's Result, including any Error, is returned directly.
     */
    override suspend fun execute(params: Params): Result<ExamQuestion, Error> {
        return repository.getLocalStudentQuestion(params)
    }

    /**
     * Both UUIDs travel together, and data class equality compares the pair.
     */
    data class Params(
        val questionGuid: UUID,
        val studentGuid: UUID
    )
}
