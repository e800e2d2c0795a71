/*
 * Edits an exam remotely through the repository and, only when that succeeds, applies the same
 * parameters to the locally stored exam. The caller always gets the remote call's result, so a
 * failed remote edit surfaces its error and leaves the local copy untouched.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import java.time.LocalDateTime
import java.util.UUID
import javax.inject.Inject

class EditExamUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<EditExamUseCase.Params, Unit> {
    override suspend fun execute(params: Params): Result<Unit, Error> {
        val result = repository.editExam(params)

        // Mirror the change in the local copy only once the remote edit succeeded
        if (result is Ok) repository.editLocalExam(params)
        // The outcome of editLocalExam is never inspected, so this returns the remote Ok even if
        // the local update did not apply.
        return result
    }

    data class Params(
        val guid: UUID,
        val title: String,
        val description: String?,
        val startDate: LocalDateTime,
        val endDate: LocalDateTime,
        val isActive: Boolean,
        val showResult: Boolean,
        val examType: Int
    )
}
