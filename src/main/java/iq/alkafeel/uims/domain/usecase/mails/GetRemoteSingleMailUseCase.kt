/*
 * Fetches one mail by UUID from the remote side and, when that succeeds, stores it locally; the
 * remote result, success or Error, is returned as is.
 */
package iq.alkafeel.uims.domain.usecase.mails

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Mail
import iq.alkafeel.uims.domain.repository.MailsRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import java.util.UUID
import javax.inject.Inject

class GetRemoteSingleMailUseCase @Inject constructor(
    private val repository: MailsRepository
) : UseCase<GetRemoteSingleMailUseCase.Params, Mail> {

    override suspend fun execute(params: Params): Result<Mail, Error> {
        val result = repository.getSingleRemote(params)
        // Only a successful fetch is cached, and nothing local is cleared first, unlike the paged
        // remote fetch.
        if (result is Ok) {
            val mail = result.value
            repository.insertLocal(mail)
        }
        return result
    }

    /**
     * sent is the mail type (1 sent, 0 received); only the repository reads it.
     */
    data class Params(
        val guid: UUID,
        val sent: Int,
    )
}
