/*
 * Marks the stored lectures of a subject as seen through the repository and then reports success.
 */
package iq.alkafeel.uims.student.domain.usecase.lectures

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.student.domain.repository.LecturesRepository
import java.util.UUID
import javax.inject.Inject

class SetLocalSubjectLecturesSeenUseCase @Inject constructor(
    private val repository: LecturesRepository,
) : UseCase<SetLocalSubjectLecturesSeenUseCase.Params, Unit> {

    override suspend fun execute(parameters: Params): Result<Unit, iq.alkafeel.uims.domain.Error> {
        repository.setSubjectLecturesSeen(parameters.subjectGuid)
        // Any value from the repository call is ignored, so this returns Ok unless that call
        // throws.
        return Ok(Unit)
    }

    data class Params(
        val subjectGuid: UUID,
    )

}
