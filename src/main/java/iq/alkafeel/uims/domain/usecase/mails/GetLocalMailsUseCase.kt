/*
 * Reads a page of locally stored mails by handing its parameters straight to the repository.
 */
package iq.alkafeel.uims.domain.usecase.mails

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Mail
import iq.alkafeel.uims.domain.repository.MailsRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.domain.utils.Pagination
import javax.inject.Inject

class GetLocalMailsUseCase @Inject constructor(
    private val repository: MailsRepository
) : UseCase<GetLocalMailsUseCase.Params, List<Mail>> {
    override suspend fun execute(params: Params): Result<List<Mail>, Error> =
        repository.getLocal(params)

    /**
     * The repository alone interprets the page and these flags; no validation runs here.
     */
    data class Params(
        val pagination: Pagination,
        val sent: Boolean,
        val archived: Boolean
    )
}
