/*
 * Turns question randomization for an exam on or off via the repository, then, only when that call
 * succeeds, applies the same Params locally.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onSuccess
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

class ToggleRandomExamUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<ToggleRandomExamUseCase.Params, Unit> {


    data class Params(
        val examGuid: UUID,
        val randomStatusEnabled: Boolean
    )

    override suspend fun execute(params: Params): Result<Unit, Error> =
        repository.toggleRandomQuestions(params).onSuccess {
            /**
             * onSuccess hands back the first Result untouched, so whatever this call returns never
             * reaches the caller.
             */
            repository.toggleRandomQuestionsLocal(params)
        }

}
