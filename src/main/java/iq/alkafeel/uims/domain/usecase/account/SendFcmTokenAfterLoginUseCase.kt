/*
 * Sends the FCM token together with an auth token, guarded by a stored sent flag: it skips the
 * call when the repository reports the token as already sent and sets the flag after a successful
 * send, while deleteFcmTokenSent clears it so the next execute sends again.
 */
package iq.alkafeel.uims.domain.usecase.account

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getOr

import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.repository.AccountRepository
import iq.alkafeel.uims.domain.usecase.UseCase

import javax.inject.Inject

class SendFcmTokenAfterLoginUseCase @Inject constructor(
    private val repository: AccountRepository
): UseCase<SendFcmTokenAfterLoginUseCase.Params, Unit> {

    data class Params(
        val token: String,
        val authToken: String
    )

    override suspend fun execute(params: Params): Result<Unit, Error> {

        /**
         * getOr(false) treats a failed read of the flag as not sent, so the token is sent rather
         * than skipped.
         */
        if (repository.isFcmTokenSent().getOr(false))
            return Ok(Unit)

        val result = repository.sendFcmTokenAfterLogin(params)
        /**
         * A failed send leaves the flag unset, so a later call tries again.
         */
        if (result is Ok)
            repository.setFcmTokenSent()
        return result

    }

    suspend fun deleteFcmTokenSent() {
        repository.deleteFcmTokenSent()
    }

}
