/*
 * Deletes a question remotely and then locally. Both repository calls receive the same Params
 * object, and execute returns only the remote call's Result.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import com.github.michaelbull.result.onSuccess
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

class DeleteQuestionUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<DeleteQuestionUseCase.Params, Unit> {

    /**
     * Like DeleteExamUseCase, the local copy is removed once the remote deletion succeeded.
     */
    override suspend fun execute(params: Params) = repository.deleteQuestion(params).onSuccess { repository.deleteQuestionLocal(params) }

    /**
     * The question guid alone identifies what is removed. No exam guid is carried, so both
     * repository deletions work from this single value.
     */
    data class Params(
        val questionGuid: UUID
    )
}
