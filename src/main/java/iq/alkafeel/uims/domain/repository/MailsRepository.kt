/*
 * Contract for mails on both sides. Server calls return a Result, while the local insert, clear,
 * read-mark, delete and archive methods return nothing. Most actions come in pairs, a remote call
 * and a local one taking the same parameters, so a caller can mirror a server change into the
 * cache. Sending and replying both use SendMailUseCase.Params.
 */
package iq.alkafeel.uims.domain.repository

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Mail
import iq.alkafeel.uims.domain.usecase.mails.DeleteMailsUseCase
import iq.alkafeel.uims.domain.usecase.mails.GetLocalMailsUseCase
import iq.alkafeel.uims.domain.usecase.mails.GetLocalSingleMailUseCase
import iq.alkafeel.uims.domain.usecase.mails.GetRemoteMailsUseCase
import iq.alkafeel.uims.domain.usecase.mails.GetRemoteSingleMailUseCase
import iq.alkafeel.uims.domain.usecase.mails.SendMailUseCase
import iq.alkafeel.uims.domain.usecase.mails.SetMailArchivedUseCase
import iq.alkafeel.uims.domain.usecase.mails.SetMailIsReadUseCase

interface MailsRepository {
    suspend fun getRemote(params: GetRemoteMailsUseCase.Params): Result<List<Mail>, Error>
    suspend fun getLocal(params: GetLocalMailsUseCase.Params): Result<List<Mail>, Error>
    suspend fun insertLocal(mails: List<Mail>)
    suspend fun insertLocal(mail: Mail)
    suspend fun clearLocal()
    suspend fun clearLocal(sent: Boolean)
    suspend fun getSingleRemote(params: GetRemoteSingleMailUseCase.Params): Result<Mail, Error>
    suspend fun getSingleLocal(params: GetLocalSingleMailUseCase.Params): Result<Mail, Error>
    /**
     * The local twin, setAsReadLocal, returns no Result, so a cache write cannot report failure to
     * the caller.
     */
    suspend fun setAsReadRemote(params: SetMailIsReadUseCase.Params): Result<Unit, Error>
    suspend fun setAsReadLocal(params: SetMailIsReadUseCase.Params)
    suspend fun deleteRemote(params: DeleteMailsUseCase.Params): Result<Unit, Error>
    suspend fun deleteLocal(params: DeleteMailsUseCase.Params)
    suspend fun archiveRemote(params: SetMailArchivedUseCase.Params): Result<Unit, Error>
    suspend fun archiveLocal(params: SetMailArchivedUseCase.Params)
    suspend fun send(params: SendMailUseCase.Params): Result<Unit, Error>
    suspend fun replay(params: SendMailUseCase.Params): Result<Unit, Error>
}
