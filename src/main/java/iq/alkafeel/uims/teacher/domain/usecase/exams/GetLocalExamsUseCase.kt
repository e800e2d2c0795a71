/*
 * Exposes the repository's getLocal result, a list of exams or an Error, as an injectable UseCase
 * that needs no input.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.Exam
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import javax.inject.Inject

class GetLocalExamsUseCase @Inject constructor(
    private val repository: ExamsRepository
) : UseCase<Unit, List<Exam>> {
    /**
     * The repository's Result is passed through unchanged, so any Err reaches the caller as is.
     */
    override suspend fun execute(params: Unit): Result<List<Exam>, Error> {
        return repository.getLocal()
    }

}
