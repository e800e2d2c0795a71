/*
 * Looks up one locally stored mail by UUID; the result, success or Error, comes straight from the
 * repository.
 */
package iq.alkafeel.uims.domain.usecase.mails

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Mail
import iq.alkafeel.uims.domain.repository.MailsRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import java.util.UUID
import javax.inject.Inject

class GetLocalSingleMailUseCase @Inject constructor(
    private val repository: MailsRepository
) : UseCase<GetLocalSingleMailUseCase.Params, Mail> {
    override suspend fun execute(params: Params): Result<Mail, Error> =
        repository.getSingleLocal(params)

    /**
     * Only the UUID identifies the mail; unlike the remote lookup, no sent or received type is
     * passed.
     */
    data class Params(
        val guid: UUID
    )
}
