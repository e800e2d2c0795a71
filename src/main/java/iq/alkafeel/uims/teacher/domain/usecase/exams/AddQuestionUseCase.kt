/*
 * Wraps adding an exam question as a use case. execute hands the whole Params object to
 * ExamsRepository.addQuestion, without checking or changing any field, and returns that call's
 * result.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

class AddQuestionUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<AddQuestionUseCase.Params, Unit> {

    override suspend fun execute(params: Params) = repository.addQuestion(params)

    /**
     * questionGuid defaults to null, so callers may leave it out. Every other field must be given,
     * and empty answer lists are passed on as they are.
     */
    data class Params(
        val examGuid: UUID,
        val questionType: String,
        val question: String,
        val containsFile: Boolean,
        val fileName: String?,
        val questionMark: Double,
        val questionHint: String?,
        val correctAnswers: List<String>,
        val wrongAnswers: List<String>,
        val questionGuid: UUID? = null
    )
}
