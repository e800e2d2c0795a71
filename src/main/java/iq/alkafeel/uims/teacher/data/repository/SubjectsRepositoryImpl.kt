/*
 * Supplies the teacher's subject list from the remote service, and keeps a local copy through the
 * database's subject DAO that callers can insert, read back or wipe.
 */
package iq.alkafeel.uims.teacher.data.repository

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.map

import iq.alkafeel.uims.data.repository.BaseRepository
import iq.alkafeel.uims.teacher.data.databse.TeacherDatabase
import iq.alkafeel.uims.teacher.data.network.TeacherRemote
import iq.alkafeel.uims.teacher.domain.model.Subject
import iq.alkafeel.uims.teacher.domain.repository.SubjectsRepository

import javax.inject.Inject

class SubjectsRepositoryImpl @Inject constructor(
    private val remote: TeacherRemote,
    database: TeacherDatabase
) : BaseRepository(), SubjectsRepository {

    private val dao = database.subjectsDao

    /**
     * Failed results pass through map unchanged, but !! throws when a successful response has null
     * data.
     */
    override suspend fun get() = remote.getSubjects().responseToResult().map { it.data!! }

    override suspend fun insert(list: List<Subject>) {
        dao.insert(list)
    }

    /**
     * Local reads are always wrapped in Ok, so they never produce an error Result.
     */
    override suspend fun getLocal() = Ok(dao.getAll())

    override suspend fun clearLocal() {
        dao.deleteAll()
    }

}
