/*
 * Renames a lecture remotely and copies the rename into local storage only when the remote call
 * returns `Ok`. The remote result is passed back unchanged.
 */
package iq.alkafeel.uims.teacher.domain.usecase.lectures

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.repository.LecturesRepository

import java.util.UUID

import javax.inject.Inject

class RenameLectureUseCase @Inject constructor(
    private val lecturesRepository: LecturesRepository
): UseCase<RenameLectureUseCase.Params, Unit> {

    data class Params (
        val lectureGuid: UUID,
        val lectureName: String
    )
    override suspend fun execute(params: Params): Result<Unit, iq.alkafeel.uims.domain.Error> =
        lecturesRepository.renameLecture(params).also {
            /**
             * On `Err` the local name stays as it was, so it never differs from a rename the
             * remote side rejected.
             */
            if (it is Ok) {
                lecturesRepository.renameLectureLocal(params)
            }
        }
}
