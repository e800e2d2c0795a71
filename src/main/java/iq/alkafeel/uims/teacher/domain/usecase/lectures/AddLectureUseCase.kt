/*
 * Adds a lecture by handing its subject, stage GUIDs, name and file name to the lecture repository
 * and returning that Result unchanged.
 */
package iq.alkafeel.uims.teacher.domain.usecase.lectures

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.teacher.domain.repository.LecturesRepository
import java.util.UUID
import javax.inject.Inject

class AddLectureUseCase @Inject constructor(
    private val lecturesRepository: LecturesRepository
) : UseCase<AddLectureUseCase.Params, Unit> {

    data class Params(
        val subjectGuid: UUID,
        val stages: List<UUID>,
        val lectureName: String,
        val fileName: String
    )

    /**
     * Nothing is validated here, so an empty stages list or a blank name reaches the repository as
     * given.
     */
    override suspend fun execute(params: Params): Result<Unit, Error> =
        lecturesRepository.addLecture(params)

}
