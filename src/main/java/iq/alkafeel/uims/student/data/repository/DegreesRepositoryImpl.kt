/*
 * Reads a subject's degrees from the server or from the local Room table, and saves or clears the
 * local copy. No method here links the two sources, so the caller decides when remote results are
 * stored.
 */
package iq.alkafeel.uims.student.data.repository

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import iq.alkafeel.uims.data.repository.BaseRepository
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.student.data.database.DegreesDao
import iq.alkafeel.uims.student.data.database.StudentDatabase
import iq.alkafeel.uims.student.data.network.StudentRemote
import iq.alkafeel.uims.student.domain.model.Degree
import iq.alkafeel.uims.student.domain.repository.DegreesRepository
import iq.alkafeel.uims.student.domain.usecase.degrees.GetLocalDegreesUseCase
import iq.alkafeel.uims.student.domain.usecase.degrees.GetRemoteDegreesUseCase
import iq.alkafeel.uims.student.domain.usecase.degrees.GetSingleLocalDegreeUseCase
import java.util.UUID
import javax.inject.Inject

class DegreesRepositoryImpl @Inject constructor(
    private val remote: StudentRemote,
    database: StudentDatabase
) : BaseRepository(), DegreesRepository {

    private val dao: DegreesDao = database.degreesDao()

    /**
     * A response with null data yields an empty list rather than an error.
     */
    override suspend fun getRemote(params: GetRemoteDegreesUseCase.Params): Result<List<Degree>, Error> =
        responseToResult(remote.getDegrees(params.subjectGuid)).map { it.data.orEmpty() }

    /**
     * Always succeeds; a subject with nothing stored gives an empty list.
     */
    override suspend fun getLocal(params: GetLocalDegreesUseCase.Params): Result<List<Degree>, Error> =
        Ok(dao.getAll(params.subjectGuid))

    override suspend fun getSingleLocal(params: GetSingleLocalDegreeUseCase.Params): Result<Degree, Error> =
        dao.get(params.guid)?.let { Ok(it) } ?: Err(Error.NotFoundError)

    /**
     * Call this before saveLocal to drop degrees the server no longer lists, because an insert
     * only adds rows or replaces them by guid.
     */
    override suspend fun clearLocal(subjectGuid: UUID) = dao.delete(subjectGuid)

    override suspend fun saveLocal(degrees: List<Degree>) = dao.insert(degrees)
}
