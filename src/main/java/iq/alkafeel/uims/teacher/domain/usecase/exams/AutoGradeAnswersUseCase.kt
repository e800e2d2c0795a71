package iq.alkafeel.uims.teacher.domain.usecase.exams

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import java.util.UUID
import javax.inject.Inject

/**
 * Use case asking the repository to auto-correct the answers of a given exam.
 */
class AutoGradeAnswersUseCase @Inject constructor(
        private val repository: ExamsRepository,
) : UseCase<AutoGradeAnswersUseCase.Params, Unit> {

    /**
     * Only the exam identifier is sent. Grading and its result both come from the repository, and
     * this class adds no checks of its own.
     */
    override suspend fun execute(params: Params): Result<Unit, Error> =
            repository.autoCorrectAnswers(params)

    data class Params(val examGuid: UUID)
}
