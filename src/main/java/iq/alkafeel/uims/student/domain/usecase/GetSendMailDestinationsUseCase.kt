/*
 * Returns the remote list of mail destinations a student can send to. It hands the call straight
 * to the repository's getRemote and adds no caching or processing of its own.
 */
package iq.alkafeel.uims.student.domain.usecase

import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.student.domain.repository.SendMailDestinationsRepository
import iq.alkafeel.uims.student.presentation.mails.SendMailDestination

import javax.inject.Inject

class GetSendMailDestinationsUseCase @Inject constructor(
    private val repositorySend: SendMailDestinationsRepository
) : UseCase<Unit, List<SendMailDestination>> {

    override suspend fun execute(params: Unit) =
        repositorySend.getRemote()
}
