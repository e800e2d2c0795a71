/*
 * Deletes an exam in two ordered steps. ExamsRepository.deleteExam runs first with the full
 * Params, then deleteExamLocal runs with just the exam guid.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onSuccess
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

class DeleteExamUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<DeleteExamUseCase.Params, Unit> {

    /**
     * onSuccess returns the remote call's Result unchanged, so a remote failure reaches the caller
     * with the local exam untouched. deleteExamLocal's own outcome never appears in the returned
     * value.
     */
    override suspend fun execute(params: Params) : Result<Unit,Error> {
        // Remove the local copy only after the remote deletion succeeded
        return repository.deleteExam(params).onSuccess {
            repository.deleteExamLocal(params.examGuid)
        }
    }

    data class Params(val examGuid: UUID)
}
