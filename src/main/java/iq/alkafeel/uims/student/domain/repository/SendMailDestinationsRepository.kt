/*
 * Declares one suspending call, getRemote, that yields the mail destinations as
 * SendMailDestination values or an Error.
 */
package iq.alkafeel.uims.student.domain.repository

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.student.presentation.mails.SendMailDestination

interface SendMailDestinationsRepository {
    suspend fun getRemote(): Result<List<SendMailDestination>, Error>
}
