/*
 * Declares the lecture operations that the lecture use cases call, each taking that use case's
 * Params type. get returns network DTOs, while getLocal returns database rows. Both are wrapped in
 * a Result that carries an Error on failure. The local write methods (insert, renameLectureLocal,
 * deleteLectureLocal and clearLocal) return nothing, so they report no failure through a Result.
 */
package iq.alkafeel.uims.teacher.domain.repository

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.database.model.DbLecture
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.teacher.data.network.model.LectureDto
import iq.alkafeel.uims.teacher.domain.usecase.lectures.AddLectureUseCase
import iq.alkafeel.uims.teacher.domain.usecase.lectures.DeleteLectureUseCase
import iq.alkafeel.uims.teacher.domain.usecase.lectures.GetLocalLecturesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.lectures.GetRemoteLecturesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.lectures.RenameLectureUseCase
import java.util.UUID

interface LecturesRepository {
    suspend fun get(params: GetRemoteLecturesUseCase.Params): Result<List<LectureDto>, Error>
    suspend fun getLocal(params: GetLocalLecturesUseCase.Params): Result<List<DbLecture>, Error>
    suspend fun insert(lectures: List<DbLecture>)
    /**
     * Gives only a yes or no for one lecture GUID, with no Error channel.
     */
    suspend fun exist(lectureGuid: UUID): Boolean
    suspend fun renameLecture(params: RenameLectureUseCase.Params): Result<Unit, Error>
    suspend fun deleteLecture(params: DeleteLectureUseCase.Params): Result<Unit, Error>
    suspend fun addLecture(params: AddLectureUseCase.Params): Result<Unit, Error>
    suspend fun renameLectureLocal(params: RenameLectureUseCase.Params)
    suspend fun deleteLectureLocal(params: DeleteLectureUseCase.Params)
    /**
     * Takes a subject GUID rather than a lecture GUID, so it clears by subject.
     */
    suspend fun clearLocal(subjectGuid: UUID)
}
