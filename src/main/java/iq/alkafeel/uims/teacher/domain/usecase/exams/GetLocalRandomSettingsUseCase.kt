/*
 * Wraps the repository's getLocalRandomQuestions as a UseCase that yields an exam's
 * Exam.RandomQuestionsSettings, keyed by the exam UUID in Params.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.Exam
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

class GetLocalRandomSettingsUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<GetLocalRandomSettingsUseCase.Params, Exam.RandomQuestionsSettings> {
    /**
     * The method names differ, yet the Result, Ok or Err, is returned as is with no mapping.
     */
    override suspend fun execute(params: Params): Result<Exam.RandomQuestionsSettings, Error> {
        return repository.getLocalRandomQuestions(params)
    }

    /**
     * Carries only the exam UUID, which drives data class equality.
     */
    data class Params(
        val examGuid: UUID
    )

}
