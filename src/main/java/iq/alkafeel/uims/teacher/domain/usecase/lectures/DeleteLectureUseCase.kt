/*
 * Deletes a lecture by GUID through the repository and, only when that call succeeds, removes it
 * locally too, so a failed delete leaves the local copy in place.
 */
package iq.alkafeel.uims.teacher.domain.usecase.lectures

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onSuccess
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.repository.LecturesRepository
import java.util.UUID
import javax.inject.Inject

class DeleteLectureUseCase @Inject constructor(
    private val lecturesRepository: LecturesRepository
) : UseCase<DeleteLectureUseCase.Params, Unit> {

    data class Params(val lectureGuid: UUID)

    override suspend fun execute(params: Params): Result<Unit, Error> =
        lecturesRepository
            .deleteLecture(params)
            .onSuccess {
                // Whatever this returns is dropped, since onSuccess yields the deleteLecture
                // Result.
                lecturesRepository.deleteLectureLocal(params)
            }


}
