/*
 * Signs in through the account repository and, on success, stores the returned account, access
 * token and URLs before returning the response.
 */
package iq.alkafeel.uims.domain.usecase.account

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onSuccess
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.repository.AccountRepository
import iq.alkafeel.uims.domain.response.AuthenticationResponse
import iq.alkafeel.uims.domain.usecase.UseCase
import javax.inject.Inject

/**
 * On success the session (account, token, urls) is stored, so the next start restores it.
 */
class LoginUseCase @Inject constructor(
    private val repository: AccountRepository
) : UseCase<LoginUseCase.Params, AuthenticationResponse> {

    data class Params(
        val code: String,
        val password: String
    )

    /**
     * onSuccess runs the saves and returns the original Result, so a failed login stores nothing
     * and passes its Error through.
     */
    override suspend fun execute(params: Params): Result<AuthenticationResponse, Error> =
        repository.login(params).onSuccess { response ->
            repository.saveAccountLocal(response.account)
            /**
             * The save results are ignored, so a failed local save still leaves the login Result
             * successful.
             */
            repository.saveAccessTokenLocal(response.accessToken)
            repository.saveUrls(response.newsUrl, response.apiUrl)
        }
}
