/*
 * Fetches all exams; on success it clears local exam data, inserts the fetched list and returns
 * it, while an error is returned without touching local data.
 */
package iq.alkafeel.uims.teacher.domain.usecase.exams

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.model.Exam
import iq.alkafeel.uims.teacher.domain.repository.ExamsRepository
import javax.inject.Inject

class GetRemoteExamsUseCase @Inject constructor(private val repository: ExamsRepository) :
    UseCase<Unit, List<Exam>> {
    override suspend fun execute(params: Unit): Result<List<Exam>, Error> {
        repository.get().run {
            if (this !is Ok)
                return this

            value.run {
                // This runs before insertExams, so stale stored exams are not kept beside the
                // fetched ones.
                repository.clearLocal()
                repository.insertExams(this)
                return Ok(this)
            }
        }
    }
}
