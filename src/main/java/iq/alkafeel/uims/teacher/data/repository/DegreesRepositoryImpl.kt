/*
 * Degree cards and student degrees are kept in two places: the remote API and a local Room DAO
 * taken from TeacherDatabase. Remote methods turn the server reply into a Result through
 * responseToResult; local methods call the DAO directly and let its exceptions escape. Changes
 * come in pairs, such as editDegrees with editDegreesLocal and degreesDone with
 * saveDegreesDoneLocal. Neither method of a pair calls its partner, so the caller decides when to
 * update each side. getLocalCard alone combines both sides, reading the DAO first and falling back
 * to the remote.
 */
package iq.alkafeel.uims.teacher.data.repository

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.map
import iq.alkafeel.uims.data.repository.BaseRepository
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.teacher.data.databse.DegreesDao
import iq.alkafeel.uims.teacher.data.databse.TeacherDatabase
import iq.alkafeel.uims.teacher.data.network.TeacherRemote
import iq.alkafeel.uims.teacher.domain.model.DegreeCard
import iq.alkafeel.uims.teacher.domain.model.StudentDegree
import iq.alkafeel.uims.teacher.domain.repository.DegreesRepository
import iq.alkafeel.uims.teacher.domain.usecase.degrees.AddRemoteDegreesCardUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.DeleteDegreesCardUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetLocalDegreeCardUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetLocalDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetRemoteDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.SetDegreesDoneUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.SetRemoteDegreesUseCase
import java.util.UUID
import javax.inject.Inject

class DegreesRepositoryImpl @Inject constructor(
    private val remote: TeacherRemote,
    database: TeacherDatabase
) : BaseRepository(), DegreesRepository {

    /**
     * Fetched once at construction; every local method goes through this DAO.
     */
    private val dao: DegreesDao = database.degreesDoa

    /**
     * A success must carry data, because the !! throws NullPointerException when the data is null.
     */
    override suspend fun getCards(): Result<List<DegreeCard>, Error> = remote.getDegreeCards().responseToResult().map { it.data!! }

    /**
     * Never returns an Err; a DAO failure throws instead.
     */
    override suspend fun getLocalCards(): Result<List<DegreeCard>, Error> = Ok(dao.getCards())

    /** The stored card, else (none stored yet, as right after signing in) the remote's. */
    override suspend fun getLocalCard(params: GetLocalDegreeCardUseCase.Params): Result<DegreeCard, Error> =
        dao.getCard(params.sessionGuid)?.let { Ok(it) }
            ?: getCards().andThen { cards -> cards.find { it.sessionGuid == params.sessionGuid }?.let { Ok(it) } ?: Err(Error.NotFoundError) }

    override suspend fun insertCards(list: List<DegreeCard>) = dao.insertCards(list)

    override suspend fun clearCards() = dao.clearCards()

    /**
     * map { } drops the reply's value and yields Unit, leaving any Err as it is.
     */
    override suspend fun addCard(params: AddRemoteDegreesCardUseCase.Params): Result<Unit, Error> =
        remote.addDegreeCard(params).responseToResult().map { }

    override suspend fun degreesDelete(params: DeleteDegreesCardUseCase.Params): Result<Unit, Error> =
        remote.deleteDegreeCard(params.sessionGuid).responseToResult().map { }

    /**
     * Removes the card from the local store only; degreesDelete handles the server.
     */
    override suspend fun deleteDegreesCardLocal(sessionGuid: UUID) = dao.deleteCard(sessionGuid)

    override suspend fun getStudentDegrees(params: GetRemoteDegreesUseCase.Params): Result<List<StudentDegree>, Error> =
        remote.getDegrees(params.sessionGuid, params.sectionGuid).responseToResult().map { it.data!! }

    /**
     * Reads the stored degrees of one session and section, wrapped in Ok.
     */
    override suspend fun getLocalDegrees(params: GetLocalDegreesUseCase.Params): Result<List<StudentDegree>, Error> =
        Ok(dao.getDegrees(params.sessionGuid, params.sectionGuid))

    override suspend fun insertStudentDegrees(list: List<StudentDegree>) = dao.insertDegrees(list)

    /**
     * Clears only the given session and section, which is the same scope getStudentDegrees fetches
     * for the same params.
     */
    override suspend fun clearDegrees(params: GetRemoteDegreesUseCase.Params) = dao.clearDegrees(params.sessionGuid, params.sectionGuid)

    /**
     * Sends the whole list in one request.
     */
    override suspend fun editDegrees(params: SetRemoteDegreesUseCase.Params): Result<Unit, Error> =
        remote.editDegrees(params.list).responseToResult().map { }

    /**
     * Runs one DAO update per entry, each matched by guid. An exception stops the loop at that
     * entry, and this method opens no transaction of its own.
     */
    override suspend fun editDegreesLocal(params: SetRemoteDegreesUseCase.Params) =
        params.list.forEach { dao.editDegree(it.guid, it.examDegree, it.note) }

    override suspend fun degreesDone(params: SetDegreesDoneUseCase.Params): Result<Unit, Error> =
        remote.degreesDone(params.sessionGuid).responseToResult().map { }

    /**
     * Only ever marks a card done; nothing here sets it back.
     */
    override suspend fun saveDegreesDoneLocal(sessionGuid: UUID) = dao.setCardDone(sessionGuid, true)
}
