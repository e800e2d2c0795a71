/*
 * Fetches one exam; on success it wipes that exam's local answers and questions by guid, stores
 * the exam, and returns just its exam field.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.Exam
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

class GetRemoteExamUseCase @Inject constructor(private val repository: ExamsRepository) :
    UseCase<GetRemoteExamUseCase.Params, Exam> {

    override suspend fun execute(params: Params): Result<Exam, Error> {
        val result = repository.getExam(params)
        if (result is Ok) {
            val exam = result.value.exam
            // Clearing by this guid happens before insertExam, so the stored copy starts without
            // old answers or questions.
            exam.guid.run {
                repository.clearLocalAnswers(this)
                repository.clearLocalQuestions(this)
            }
            repository.insertExam(exam)
        }
        // An Err passes through as is.
        return when (result) {
            is Ok -> Ok(result.value.exam)
            is Err -> result
        }
    }

    data class Params(val examGuid: UUID)

}
