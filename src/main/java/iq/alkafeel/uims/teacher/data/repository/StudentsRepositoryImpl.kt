/*
 * Serves a teacher's student lists for one section and subject by pairing a remote fetch with a
 * local DAO copy. Remote responses become a Result whose success value is the response data, while
 * local rows are inserted, read back or deleted per section and subject.
 */
package iq.alkafeel.uims.teacher.data.repository

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.map

import iq.alkafeel.uims.data.repository.BaseRepository
import iq.alkafeel.uims.teacher.data.databse.TeacherDatabase
import iq.alkafeel.uims.teacher.data.network.TeacherRemote
import iq.alkafeel.uims.teacher.domain.model.Student
import iq.alkafeel.uims.teacher.domain.repository.StudentsRepository
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalStudentsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteStudentsUseCase

import java.util.UUID

import javax.inject.Inject

class StudentsRepositoryImpl @Inject constructor(
    private val teacherRemote: TeacherRemote,
    teacherDatabase: TeacherDatabase
) : BaseRepository(), StudentsRepository {

    val dao = teacherDatabase.studentsDao

    /**
     * Only a success value is mapped; the !! throws NullPointerException when a successful
     * response carries null data.
     */
    override suspend fun get(params: GetRemoteStudentsUseCase.Params) = teacherRemote
        .getStudents(params.sectionGuid, params.subjectGuid).responseToResult().map {
            it.data!!
        }

    override suspend fun insertLocal(list: List<Student>) {
        dao.insert(list)
    }

    /**
     * The DAO takes the subject GUID before the section GUID, the reverse of the remote call, and
     * the read is always wrapped in Ok.
     */
    override suspend fun getLocal(params: GetLocalStudentsUseCase.Params) =
        Ok(dao.get(params.subjectGuid, params.sectionGuid))

    override suspend fun clearLocal(sectionGuid: UUID, subjectGuid: UUID) {
        // The subject GUID is passed first here as well, matching the DAO's order in get.
        dao.deleteAll(subjectGuid, sectionGuid)
    }
}
