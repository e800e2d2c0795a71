/*
 * Loads one exam from the repository's local store and treats it as missing unless its questions
 * are present. Callers therefore get NotFoundError both when the lookup fails that way and when an
 * exam was stored without questions.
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

class GetLocalExamUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<GetLocalExamUseCase.Params, Exam> {
    override suspend fun execute(params: Params): Result<Exam, Error> {
        val result = repository.getLocalExam(params)
        // A locally stored exam without questions counts as not found
        return when (result) {
            is Ok -> if (result.value.examQuestions == null)
                Err(Error.NotFoundError)
            else Ok(result.value)

            is Err -> result
        }
    }

    data class Params(
        val examGuid: UUID
    )
}
