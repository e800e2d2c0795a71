/*
 * Refreshes the session with the given access token through the repository and, on success, stores
 * the returned account, new access token and news and API URLs locally before handing back the
 * same response.
 */
package iq.alkafeel.uims.domain.usecase.account

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onSuccess

import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.repository.AccountRepository
import iq.alkafeel.uims.domain.response.AuthenticationResponse
import iq.alkafeel.uims.domain.usecase.UseCase

import javax.inject.Inject

class RefreshAccountUseCase @Inject constructor(
    private val repository: AccountRepository
): UseCase<RefreshAccountUseCase.Params, AuthenticationResponse> {

    data class Params(
        val accessToken: String
    )

    override suspend fun execute(params: Params): Result<AuthenticationResponse, Error> {
        /**
         * onSuccess returns the refresh result unchanged, so an error passes through with nothing
         * saved, and failures of the three local saves never reach the caller.
         */
        return repository.refresh(params).onSuccess { response ->
            repository.saveAccountLocal(response.account)
            repository.saveAccessTokenLocal(response.accessToken)
            repository.saveUrls(response.newsUrl, response.apiUrl)
        }
    }

}
