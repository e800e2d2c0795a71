package iq.alkafeel.uims.student.domain.usecase.exams

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.student.domain.model.Exam
import iq.alkafeel.uims.student.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

/**
 * Retrieves a specific exam from local storage with its questions and answers.
 * Converts database entities to domain models.
 */
class GetLocalExamUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<GetLocalExamUseCase.Params, Exam> {

    /**
     * @property examGuid The unique identifier of the exam to retrieve
     */
    data class Params(
        val examGuid: UUID
    )

    override suspend fun execute(params: Params): Result<Exam, Error> {
        /**
         * The whole Params goes to the repository, and an Err is returned unchanged.
         */
        return when (val result = repository.getLocalExam(params)) {
            is Ok -> {
                val exam = result.value
                // Answers are matched to questions by questionGuid, keeping question order. A
                // question with no answers gets an empty list. Answers whose questionGuid matches
                // no question are dropped. Every question scans all answers.
                val questions = exam.questions.map { questionEntity ->
                    questionEntity.toDomainModel(
                        answers = exam.answers
                            .filter { it.questionGuid == questionEntity.guid }
                            .map { it.toDomainModel() }
                    )
                }
                Ok(exam.exam.toDomainModel(questions))
            }
            is Err -> result
        }
    }
}
