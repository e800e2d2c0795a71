/*
 * Marks mails as read, first locally and then remotely, and returns only the remote call's Result.
 */
package iq.alkafeel.uims.domain.usecase.mails

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.repository.MailsRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import java.util.UUID
import javax.inject.Inject

class SetMailIsReadUseCase @Inject constructor(
    private val repository: MailsRepository
): UseCase<SetMailIsReadUseCase.Params, Unit> {

    override suspend fun execute(params: Params): Result<Unit, Error> {
        repository.setAsReadLocal(params)
        return repository.setAsReadRemote(params)
    }

    /**
     * Only the mail ids are carried, and the same list goes to both repository calls, even when it
     * is empty.
     */
    data class Params(
        val guids: List<UUID>
    )
}
