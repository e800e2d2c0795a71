/*
 * Connects the teacher's lecture operations to the remote API and to the local lectures table. The
 * remote calls (fetch, add, delete, rename) go through responseToResult and come back as Result
 * values, with add, delete and rename reduced to Unit on success. The local methods read and write
 * through one dao taken from UimsDatabase. Delete and rename each have a separate local method
 * (deleteLectureLocal, renameLectureLocal), and nothing here links the remote change to the cached
 * one, so the caller must run both.
 */
package iq.alkafeel.uims.teacher.data.repository

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import iq.alkafeel.uims.data.repository.BaseRepository
import iq.alkafeel.uims.database.UimsDatabase
import iq.alkafeel.uims.database.model.DbLecture
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.teacher.data.network.TeacherRemote
import iq.alkafeel.uims.teacher.data.network.model.LectureDto
import iq.alkafeel.uims.teacher.data.network.request.AddLectureRequest
import iq.alkafeel.uims.teacher.data.network.request.RenameLectureRequest
import iq.alkafeel.uims.teacher.domain.repository.LecturesRepository
import iq.alkafeel.uims.teacher.domain.usecase.lectures.AddLectureUseCase
import iq.alkafeel.uims.teacher.domain.usecase.lectures.DeleteLectureUseCase
import iq.alkafeel.uims.teacher.domain.usecase.lectures.GetLocalLecturesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.lectures.GetRemoteLecturesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.lectures.RenameLectureUseCase
import java.util.UUID
import javax.inject.Inject

class LecturesRepositoryImpl @Inject constructor(
    private val remote: TeacherRemote,
    database: UimsDatabase
) : BaseRepository(), LecturesRepository {

    /**
     * The dao is fetched once, when the repository is built, and every local method shares it.
     */
    private val dao = database.lecturesDao()

    override suspend fun get(params: GetRemoteLecturesUseCase.Params): Result<List<LectureDto>, Error> {
        // The lectures for a subject and its stages are fetched remotely, and a successful
        // response's data is unwrapped with !!, so a success must carry data.
        return responseToResult(remote.getLectures(params.subjectGuid, params.stages)).map { it.data!! }
    }

    override suspend fun insert(lectures: List<DbLecture>) {
        return dao.insert(lectures)
    }

    override suspend fun getLocal(params: GetLocalLecturesUseCase.Params): Result<List<DbLecture>, Error> {
        // The cached read is wrapped in Ok, so it never produces an error result; an exception
        // from the dao propagates instead.
        return Ok(dao.getAll(params.subjectGuid))
    }

    override suspend fun exist(lectureGuid: UUID): Boolean {
        // The dao's exists lookup returns a nullable value, and any non-null value counts as the
        // lecture being cached.
        return dao.exists(lectureGuid) != null
    }

    override suspend fun clearLocal(subjectGuid: UUID) {
        // This clears every cached lecture of one subject, keyed by subjectGuid rather than by a
        // lecture guid.
        return dao.delete(subjectGuid)
    }

    override suspend fun addLecture(params: AddLectureUseCase.Params): Result<Unit, Error> {
        // An error response from addLecture is passed through as an error result; a successful
        // one is replaced by Unit.
        return responseToResult(
            remote.addLecture(
                AddLectureRequest(
                    stages = params.stages,
                    subjectGuid = params.subjectGuid,
                    lectureName = params.lectureName,
                    fileName = params.fileName
                )
            )
        ).map { Unit }
    }

    override suspend fun deleteLecture(params: DeleteLectureUseCase.Params): Result<Unit, Error> {
        // As with addLecture, an error response is passed through and a successful one becomes Unit.
        return responseToResult(remote.deleteLecture(params.lectureGuid)).map { Unit }
    }

    override suspend fun deleteLectureLocal(params: DeleteLectureUseCase.Params) {
        // Only the cached row is removed; the server copy is removed by deleteLecture.
        dao.deleteOne(params.lectureGuid)
    }

    override suspend fun renameLecture(params: RenameLectureUseCase.Params): Result<Unit, Error> {
        // Like addLecture, a successful rename response becomes Unit and an error response stays
        // an error result.
        return responseToResult(
            remote.renameLecture(
                RenameLectureRequest(
                    lectureGuid = params.lectureGuid,
                    lectureName = params.lectureName
                )
            )
        ).map { Unit }
    }

    override suspend fun renameLectureLocal(params: RenameLectureUseCase.Params) {
        // Only the cached name changes, so it can differ from the server until renameLecture
        // succeeds.
        dao.rename(params.lectureGuid, params.lectureName)
    }


}
