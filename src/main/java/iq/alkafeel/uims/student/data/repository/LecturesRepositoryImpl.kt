/*
 * Provides lectures for a subject from two sources: the server through StudentRemote and a local
 * LecturesDao store taken from UimsDatabase. Remote results are checked against the store so that
 * each lecture carries whether a stored copy exists. Local reads, inserts, deletes and the seen
 * flag go straight to the DAO.
 */
package iq.alkafeel.uims.student.data.repository

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

import iq.alkafeel.uims.data.repository.BaseRepository
import iq.alkafeel.uims.database.UimsDatabase
import iq.alkafeel.uims.database.dao.LecturesDao
import iq.alkafeel.uims.database.model.DbLecture
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Lecture
import iq.alkafeel.uims.student.data.network.StudentRemote
import iq.alkafeel.uims.student.domain.repository.LecturesRepository
import iq.alkafeel.uims.student.domain.usecase.lectures.GetLocalLecturesUseCase
import iq.alkafeel.uims.student.domain.usecase.lectures.GetRemoteLecturesUseCase
import iq.alkafeel.uims.student.domain.usecase.lectures.GetSingleLocalLecturesUseCase

import java.util.UUID

import javax.inject.Inject

class LecturesRepositoryImpl @Inject constructor(
    private val studentRemote: StudentRemote,
    private val database: UimsDatabase
) : BaseRepository(), LecturesRepository {

    /**
     * Obtained once at construction and shared by every method below.
     */
    val dao: LecturesDao = database.lecturesDao()

    /**
     * Builds lectures from the server and marks each one new when no copy is stored locally.
     */
    override suspend fun getRemote(params: GetRemoteLecturesUseCase.Params): Result<List<Lecture>, Error> {
        val remote = studentRemote.getLectures(params.subjectGuid, listOf(params.stageGuid))
        val result = responseToResult(remote)
        // A failure from the response conversion is returned unchanged, which is what makes the Ok
        // cast below hold.
        if (result is Err) return result
        val list = ArrayList<Lecture>()
        (result as Ok).value.data?.forEach { lec ->
            val localLecture = dao.exists(lec.guid)
            val existsLocally = localLecture != null
            list.add(lec.toDomainModel(!existsLocally))
        }
        return Ok(list)
    }

    override suspend fun getLocal(params: GetLocalLecturesUseCase.Params): Result<List<Lecture>, Error> {
        val list = ArrayList<Lecture>()
        // Local reads never fail; a subject with no stored rows yields an empty Ok list.
        dao.getAll(params.subjectGuid).forEach { dbLecture ->
            list.add(dbLecture.toDomainModel())
        }
        return Ok(list)
    }

    override suspend fun getSingleLocal(params: GetSingleLocalLecturesUseCase.Params): Result<Lecture, Error> {
        // A missing row becomes NotFoundError instead of null; the lookup key is the subjectGuid
        // field of the params.
        return dao.get(params.subjectGuid)?.toDomainModel()?.let { Ok(it) } ?: Err(Error.NotFoundError)
    }

    override suspend fun insert(lectures: List<Lecture>) {
        // Each row takes its subject from the lecture itself, so one call may store lectures of
        // several subjects.
        dao.insert(lectures.map { lecture ->
            DbLecture.fromDomainModel(
                lecture,
                lecture.subjectGuid
            )
        })
    }

    override suspend fun deleteForSubject(subjectGuid: UUID) {
        dao.delete(subjectGuid)
    }

    override suspend fun deleteAll() {
        dao.deleteAll()
    }

    override suspend fun setSubjectLecturesSeen(subjectGuid: UUID) {
        dao.setSeen(subjectGuid)
    }
}
