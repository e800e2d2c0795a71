/*
 * Hands a mail to MailsRepository, using one Params value for both paths; only whether replayGuid
 * is set decides which repository call gets it.
 */
package iq.alkafeel.uims.domain.usecase.mails

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.repository.MailsRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import java.util.UUID
import javax.inject.Inject

class SendMailUseCase @Inject constructor(
    private val repository: MailsRepository
): UseCase<SendMailUseCase.Params, Unit> {

    override suspend fun execute(params: Params): Result<Unit, Error> {
        // Any non-null replayGuid sends the whole Params to replay; a null one sends it to send.
        return if (params.replayGuid != null)
        //replay
            this.repository.replay(params)
        else
        //send new mail
            repository.send(params)
    }

    /**
     * Every field except title and detailsHTML defaults to null, so a caller can leave out the
     * optional fields.
     */
    data class Params(
        val title: String,
        val detailsHTML: String,
        val toGuid: List<UUID>? = null,
        val subjectGuid: UUID? = null,
        val sectionGuid: UUID? = null,
        val replayGuid: UUID? = null,
        val fileName: String? = null
    )
}
