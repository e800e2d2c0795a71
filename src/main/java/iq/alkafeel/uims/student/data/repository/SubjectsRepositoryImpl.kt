/*
 * Supplies the student's subjects either from the server via StudentRemote or from SubjectsDao in
 * StudentDatabase. The two sides are not linked here, so callers decide when to store remote
 * results with insertLocal or wipe them with clearLocal.
 */
package iq.alkafeel.uims.student.data.repository

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

import iq.alkafeel.uims.data.repository.BaseRepository
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.student.data.database.StudentDatabase
import iq.alkafeel.uims.student.data.database.SubjectsDao
import iq.alkafeel.uims.student.data.network.StudentRemote
import iq.alkafeel.uims.student.domain.model.Subject
import iq.alkafeel.uims.student.domain.repository.SubjectsRepository

import javax.inject.Inject

class SubjectsRepositoryImpl @Inject constructor(
    private val studentRemote: StudentRemote,
    studentDatabase: StudentDatabase
) : BaseRepository(), SubjectsRepository {

    val dao: SubjectsDao = studentDatabase.subjectsDao()

    override suspend fun getRemote(): Result<List<Subject>, Error> {
        // A response with null data becomes an empty Ok list rather than an error, while failures
        // pass through unchanged.
        val result = responseToResult(studentRemote.getSubjects())
        return when (result) {
            is Ok -> Ok(result.value.data.orEmpty())
            is Err -> result
        }
    }

    override suspend fun getLocal(): Result<List<Subject>, Error> {
        // Rows read from the DAO are always wrapped as Ok; this method itself never returns Err.
        return Ok(dao.getAll())
    }

    override suspend fun insertLocal(subjects: List<Subject>) {
        dao.insert(subjects)
    }

    override suspend fun clearLocal() {
        dao.deleteAll()
    }
}
