/*
 * Sends the FCM token without checking the sent flag and sets that flag on success; it is the same
 * flag that the after-login variant checks before sending, and deleteFcmTokenSent clears it.
 */
package iq.alkafeel.uims.domain.usecase.account

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.repository.AccountRepository
import iq.alkafeel.uims.domain.usecase.UseCase

import javax.inject.Inject

class SendFcmTokenUseCase @Inject constructor(
    private val repository: AccountRepository
): UseCase<SendFcmTokenUseCase.Params, Unit> {

    data class Params(
        val token: String,
    )

    override suspend fun execute(params: Params): Result<Unit, Error> {

        val result = repository.sendFcmToken(params)
        /**
         * An error is returned as is and leaves the flag untouched.
         */
        if (result is Ok)
            repository.setFcmTokenSent()
        return result

    }

    suspend fun deleteFcmTokenSent() {
        repository.deleteFcmTokenSent()
    }

}
