/*
 * Sets the archive flag on a list of mails, first in the local store and then on the remote side,
 * passing the same Params to both calls.
 */
package iq.alkafeel.uims.domain.usecase.mails

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.repository.MailsRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import java.util.UUID
import javax.inject.Inject

class SetMailArchivedUseCase @Inject constructor(
    private val repository: MailsRepository
): UseCase<SetMailArchivedUseCase.Params, Unit> {

    override suspend fun execute(params: Params): Result<Unit, Error> {
        // This runs before the remote call, and its return value is dropped, so the caller's
        // Result comes only from archiveRemote.
        repository.archiveLocal(params)
        return repository.archiveRemote(params)
    }


    data class Params(
        val guids: List<UUID>,
        val archive: Boolean,
        val mailType: Int
    )
}
