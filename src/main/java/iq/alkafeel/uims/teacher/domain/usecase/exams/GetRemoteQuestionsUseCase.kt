/*
 * Fetches an exam with its questions from the repository and mirrors it into local storage before
 * returning it. A response whose exam has no question list becomes Err(Error.NotFoundError), and
 * nothing local is touched. Otherwise the stored answers and questions for that exam guid are
 * wiped, and the exam, its questions and each question's answers are reinserted. The
 * random-question settings are then replaced. Errors from the fetch pass through unchanged.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.map
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.data.network.model.ExamResponse
import iq.alkafeel.uims.teacher.domain.model.Exam
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

class GetRemoteQuestionsUseCase @Inject constructor(
        private val repository: ExamsRepository
) : UseCase<GetRemoteQuestionsUseCase.Params, Exam> {

    override suspend fun execute(params: Params): Result<Exam, Error> {
        return repository.getQuestions(params)
                .andThen { if (it.exam.examQuestions == null){
                    Err(Error.NotFoundError)
                } else {
                    Ok(it)
                }}
                .map {
                    val exam = it.exam
                    // Replace the locally stored copy of the exam with the remote one
                    repository.clearLocalAnswers(exam.guid)
                    repository.clearLocalQuestions(exam.guid)
                    repository.insertExam(exam)
                    // The !! cannot throw here, because the andThen step already turned a null
                    // question list into an error.
                    repository.insertQuestions(exam.guid, exam.examQuestions!!)
                    exam.examQuestions.forEach { question ->
                        repository.insertAnswers(exam.guid, question.guid, question.questionAnswers)
                    }
                    // Deleted unconditionally, so a response without settings leaves none stored
                    // for this exam.
                    repository.deleteLocalRandomQuestionsSettings(exam.guid)
                    it.randomQuestionsSettings?.let { random ->
                        repository.saveRandomQuestionsLocal(random)
                    }
                    // The returned exam carries the same settings that were just saved, or null
                    // when none came back.
                    exam.randomQuestionsSettings = it.randomQuestionsSettings
                    exam
                }
    }

    data class Params(
            val examGuid: UUID
    )
}
