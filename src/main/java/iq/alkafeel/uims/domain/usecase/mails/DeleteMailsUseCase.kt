/*
 * Deletes mails by UUID locally, then remotely; only the remote result reaches the caller.
 */
package iq.alkafeel.uims.domain.usecase.mails

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.repository.MailsRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import java.util.UUID
import javax.inject.Inject

class DeleteMailsUseCase @Inject constructor(
    private val repository: MailsRepository
) : UseCase<DeleteMailsUseCase.Params, Unit> {

    override suspend fun execute(params: Params): Result<Unit, Error> {
        // Runs first and whatever the remote outcome, so a failed remote delete still leaves the
        // mails gone locally.
        repository.deleteLocal(params)
        return repository.deleteRemote(params)
    }

    data class Params(
        val guids: List<UUID>
    )
}
