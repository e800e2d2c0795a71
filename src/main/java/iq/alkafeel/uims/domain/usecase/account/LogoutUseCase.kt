/*
 * Logs out by deleting the locally stored account and access token; only if both deletions succeed
 * does it clear the FCM-token-sent flag, set both saved URLs to null and call the repository's
 * logout.
 */
package iq.alkafeel.uims.domain.usecase.account

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.and

import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.repository.AccountRepository
import iq.alkafeel.uims.domain.usecase.UseCase

import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val repository: AccountRepository,
) : UseCase<Unit, Any> {

    override suspend fun execute(params: Unit): Result<Any, Error> {

        // Both deletions run; the first error (if any) is what gets returned
        val result = repository.deleteLocalAccount() and repository.deleteAccessToken()
        // The results of these three cleanup calls are ignored, so the caller only sees the
        // outcome of the deletions.
        if (result is Ok) {
            repository.deleteFcmTokenSent()
            repository.saveUrls(null, null)
            repository.logout()
        }
        return result

    }
}
