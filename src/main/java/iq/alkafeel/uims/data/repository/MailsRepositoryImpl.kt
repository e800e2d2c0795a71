/*
 * Connects the mail use cases to a remote API and a local DAO. Remote calls pass through
 * responseToResult from BaseRepository and are then mapped to domain Mail objects or to Unit.
 * Local reads wrap DAO results in Ok. Boolean flags are sent to both the API and the DAO as 1 or
 * 0. Local inserts write a mail's destinations, then its replies, then the mail row itself.
 */
package iq.alkafeel.uims.data.repository

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import iq.alkafeel.uims.base.network.Remote
import iq.alkafeel.uims.base.network.request.mail.ArchiveMailsRequest
import iq.alkafeel.uims.base.network.request.mail.ReplayMailRequest
import iq.alkafeel.uims.base.network.request.mail.SendMailRequest
import iq.alkafeel.uims.database.UimsDatabase
import iq.alkafeel.uims.database.dao.MailsDao
import iq.alkafeel.uims.database.model.DbMail
import iq.alkafeel.uims.database.model.MailDetail
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Mail
import iq.alkafeel.uims.domain.repository.MailsRepository
import iq.alkafeel.uims.domain.usecase.mails.DeleteMailsUseCase
import iq.alkafeel.uims.domain.usecase.mails.GetLocalMailsUseCase
import iq.alkafeel.uims.domain.usecase.mails.GetLocalSingleMailUseCase
import iq.alkafeel.uims.domain.usecase.mails.GetRemoteMailsUseCase
import iq.alkafeel.uims.domain.usecase.mails.GetRemoteSingleMailUseCase
import iq.alkafeel.uims.domain.usecase.mails.SendMailUseCase
import iq.alkafeel.uims.domain.usecase.mails.SetMailArchivedUseCase
import iq.alkafeel.uims.domain.usecase.mails.SetMailIsReadUseCase
import javax.inject.Inject

/**
 * A [MailsRepository] implementation that uses [remote] and [dao] to manage
 * user mails data.
 */
class MailsRepositoryImpl @Inject constructor(
    private val remote: Remote,
    database: UimsDatabase
) : BaseRepository(), MailsRepository {

    /**
     * Taken from the database once at construction. Every local method uses this same DAO.
     */
    val dao: MailsDao = database.mailsDao()

    /**
     * The flags become ints, so sent=true, archived=false calls getMails(1, 0). Each returned item
     * is converted with the same two flags.
     */
    override suspend fun getRemote(params: GetRemoteMailsUseCase.Params): Result<List<Mail>, Error> =
        remote.getMails(
            if (params.sent) 1 else 0,
            if (params.archived) 1 else 0
        ).responseToResult()
            .map { value -> value.data.map { it.toDomainModel(params.sent, params.archived) } }

    /**
     * Reads received mails when sent is false and sent mails otherwise, both filtered by archived.
     * This never returns Err.
     */
    override suspend fun getLocal(params: GetLocalMailsUseCase.Params): Result<List<Mail>, Error> =
        Ok((if (!params.sent) dao.getReceived(params.archived) else dao.getSent(params.archived))
            .map { it.toDomainModel() })


    /**
     * Each destination is changed in place to carry its mail's guid before insertion, which links
     * the destination rows to that mail.
     */
    override suspend fun insertLocal(mails: List<Mail>) {
        // Unlike the single-mail overload, this loop writes no MailDetail row.
        mails.forEach {
            it.destinations.apply {
                forEach { destination -> destination.mailGuid = it.guid }
            }.let { destinations -> dao.insertDestinations(destinations) }
            dao.insertReplies(it.replies)
            dao.insert(DbMail.fromDomainModel(it))
        }
    }

    /**
     * Also stores detailsHTML as a MailDetail keyed by guid. getSingleLocal needs that detail, so
     * it returns NotFound for mails saved only through the list overload.
     */
    override suspend fun insertLocal(mail: Mail) {
        mail.destinations.apply {
            forEach { destination -> destination.mailGuid = mail.guid }
        }.let { destinations -> dao.insertDestinations(destinations) }
        dao.insertReplies(mail.replies)
        dao.insert(DbMail.fromDomainModel(mail))
        dao.insert(MailDetail(mail.guid, mail.detailsHTML))
    }

    /**
     * Removes all mails and all destinations.
     */
    override suspend fun clearLocal() {
        dao.clear()
        dao.clearAllDestinations()
    }

    /**
     * Removes only the mails whose sent flag matches (1 or 0). It then calls clearDestinations,
     * not the clearAllDestinations used by the no-argument overload.
     */
    override suspend fun clearLocal(sent: Boolean) {
        dao.clear(if (sent) 1 else 0)
        dao.clearDestinations()
    }

    /**
     * params.sent is already an int here, and sent == 1 turns it back into a boolean. Archived is
     * always false, and the replies come from the response.
     */
    override suspend fun getSingleRemote(params: GetRemoteSingleMailUseCase.Params): Result<Mail, Error> =
        remote.getMail(
            params.guid, params.sent
        ).responseToResult()
            .map {
                it.data.mail.toDomainModel(
                    params.sent == 1, false, it.data.replies
                )
            }

    override suspend fun getSingleLocal(params: GetLocalSingleMailUseCase.Params): Result<Mail, Error> {
        val mail = dao.get(params.guid)
        return when {
            // A missing row and a row without its detail both give the same NotFoundError.
            mail == null -> Err(Error.NotFoundError)
            mail.detail == null -> Err(Error.NotFoundError)
            else -> Ok(mail.toDomainModel())
        }
    }

    /**
     * The empty map drops the response data, leaving Ok(Unit) on success.
     */
    override suspend fun setAsReadRemote(params: SetMailIsReadUseCase.Params): Result<Unit, Error> =
        remote.markMailAsRead(
            params.guids
        ).responseToResult()
            .map { }

    override suspend fun setAsReadLocal(params: SetMailIsReadUseCase.Params) {
        dao.setRead(params.guids)
    }

    override suspend fun deleteRemote(params: DeleteMailsUseCase.Params): Result<Unit, Error> =
        remote.deleteMails(
            params.guids
        ).responseToResult()
            .map { }

    override suspend fun deleteLocal(params: DeleteMailsUseCase.Params) {
        dao.delete(params.guids)
    }

    /**
     * The request carries the archive flag, mailType and guids together.
     */
    override suspend fun archiveRemote(params: SetMailArchivedUseCase.Params): Result<Unit, Error> =
        remote.archiveMails(
            ArchiveMailsRequest(
                params.archive,
                params.mailType,
                params.guids
            )
        ).responseToResult()
            .map { }


    /**
     * archive=true marks the guids archived; false unarchives them.
     */
    override suspend fun archiveLocal(params: SetMailArchivedUseCase.Params) {
        if (params.archive) dao.setArchived(params.guids)
        else dao.setUnArchived(params.guids)
    }

    /**
     * toGuid, subjectGuid and sectionGuid must be non-null. Otherwise !! throws a
     * NullPointerException before any request is sent.
     */
    override suspend fun send(params: SendMailUseCase.Params): Result<Unit, Error> =
        remote.sendMail(
            SendMailRequest(
                params.title,
                params.detailsHTML,
                params.toGuid!!,
                params.subjectGuid!!,
                params.sectionGuid!!,
                params.fileName
            )
        ).responseToResult()
            .map { }

    /**
     * Uses the same Params type as send but requires replayGuid instead of the target guids. A
     * null value throws before the call.
     */
    override suspend fun replay(params: SendMailUseCase.Params): Result<Unit, Error> =
        remote.replayToMail(
            ReplayMailRequest(
                params.title,
                params.detailsHTML,
                params.replayGuid!!,
                params.fileName
            )
        ).responseToResult()
            .map { }
}
