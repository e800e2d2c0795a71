/*
 * Fetches a page of remote mails and, on success, clears and refills the local store with it, then
 * returns the remote result unchanged.
 */
package iq.alkafeel.uims.domain.usecase.mails

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Mail
import iq.alkafeel.uims.domain.repository.MailsRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.domain.utils.Pagination
import javax.inject.Inject

class GetRemoteMailsUseCase @Inject constructor(
    private val repository: MailsRepository
) : UseCase<GetRemoteMailsUseCase.Params, List<Mail>> {

    override suspend fun execute(params: Params): Result<List<Mail>, Error> {
        val result = repository.getRemote(params)
        // A failure returns before any local write.
        if (result !is Ok) return result
        val mails = result.value
        // Only the sent flag reaches clearLocal; pagination and archived are not passed.
        repository.clearLocal(params.sent)
        repository.insertLocal(mails)
        return result
    }

    data class Params(
        val pagination: Pagination,
        val sent: Boolean,
        val archived: Boolean
    )
}
