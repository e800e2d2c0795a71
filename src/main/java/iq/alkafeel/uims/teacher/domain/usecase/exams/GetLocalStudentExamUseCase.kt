/*
 * Fetches a student's exam through the repository and turns an exam whose examQuestions is null
 * into Err(Error.NotFoundError), while other results pass through unchanged. Params pairs the exam
 * UUID with the student UUID.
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

class GetLocalStudentExamUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<GetLocalStudentExamUseCase.Params, Exam> {
    override suspend fun execute(params: Params): Result<Exam, Error> {
        // Binding the call to res lets the Err branch return the repository's own error unchanged.
        return when (val res = repository.getLocalStudentExam(params)) {
            is Ok -> {
                // A local exam without questions is treated as missing
                if (res.value.examQuestions == null) {
                    // Only a null list leads here; an empty, non-null examQuestions still counts
                    // as found.
                    Err(Error.NotFoundError)
                } else {
                    // Rewraps the same Exam value in a new Ok.
                    Ok(res.value)
                }
            }
            is Err -> res
        }
    }

    /**
     * Both UUIDs go to the repository together as one object.
     */
    data class Params(
        val examGuid: UUID,
        val studentGuid: UUID,
    )
}
