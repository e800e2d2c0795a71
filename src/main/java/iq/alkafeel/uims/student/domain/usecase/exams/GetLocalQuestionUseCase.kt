package iq.alkafeel.uims.student.domain.usecase.exams

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.student.domain.model.ExamQuestion
import iq.alkafeel.uims.student.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

/**
 * Retrieves a single exam question from local storage.
 * Converts the question entity and its answers to domain models.
 */
class GetLocalQuestionUseCase @Inject constructor(
    private val examsRepository: ExamsRepository
) : UseCase<GetLocalQuestionUseCase.Params, ExamQuestion> {

    /**
     * @property guid The unique identifier of the question
     */
    data class Params(
        val guid: UUID
    )

    override suspend fun execute(params: Params): Result<ExamQuestion, Error> {
        /**
         * Any Err from the repository is returned as it is.
         */
        return when (val result = examsRepository.getQuestion(params)) {
            is Ok -> {
                val data = result.value;
                // Answers are not filtered by questionGuid here. Every answer in data.answers is
                // attached to this question, so the result holds exactly the answers the
                // repository returned.
                Ok(data.questionEntity.toDomainModel(
                    answers = data.answers.map { it.toDomainModel() }
                ))
            }

            is Err -> result
        }
    }
}
