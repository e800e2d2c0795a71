/*
 * Loads all locally stored exams from the repository and converts each stored record into an Exam
 * domain model. For each question, it attaches only the answers whose questionGuid matches that
 * question's guid. A repository error is passed back unchanged.
 */
package iq.alkafeel.uims.student.domain.usecase.exams

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.student.domain.model.Exam
import iq.alkafeel.uims.student.domain.repository.ExamsRepository
import javax.inject.Inject

/**
 * Fetches all locally stored exams for the student,
 * each with its questions and their answers.
 */
class GetLocalExamsUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<Unit, List<Exam>> {

    override suspend fun execute(params: Unit): Result<List<Exam>, Error> {
        return when (val result = repository.getLocalExams()) {
            is Ok -> {
                // The full answer list is scanned once per question, so the work grows with
                // questions times answers. An answer that matches no question is dropped.
                Ok(
                    result.value.map { exam ->
                        val questions = exam.questions.map { questionEntity ->
                            questionEntity.toDomainModel(
                                answers = exam.answers
                                    .filter { it.questionGuid == questionEntity.guid }
                                    .map { it.toDomainModel() }
                            )
                        }
                        exam.exam.toDomainModel(questions)
                    }
                )
            }
            is Err -> result
        }
    }
}
