/*
 * Contract for account and session data. It covers server calls for login, refresh, logout,
 * password change and push token. It also covers local storage of the account, access token, news
 * and API URLs, and a push-token-sent flag. Most calls return a Result carrying an Error on
 * failure; the URL saves and the flag setters return nothing. LoginUseCase calls login, then
 * saveAccountLocal, saveAccessTokenLocal and saveUrls.
 */
package iq.alkafeel.uims.domain.repository

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Account
import iq.alkafeel.uims.domain.response.AuthenticationResponse
import iq.alkafeel.uims.domain.usecase.account.ChangePasswordUseCase
import iq.alkafeel.uims.domain.usecase.account.LoginUseCase
import iq.alkafeel.uims.domain.usecase.account.RefreshAccountUseCase
import iq.alkafeel.uims.domain.usecase.account.SendFcmTokenAfterLoginUseCase
import iq.alkafeel.uims.domain.usecase.account.SendFcmTokenUseCase

interface AccountRepository {
    suspend fun login(params: LoginUseCase.Params): Result<AuthenticationResponse, Error>
    suspend fun refresh(params: RefreshAccountUseCase.Params): Result<AuthenticationResponse, Error>
    suspend fun logout(): Result<Unit, Error>
    suspend fun getLocalAccount(): Result<Account, Error>
    /**
     * Result<*> lets callers check only success or failure, not read a value.
     */
    suspend fun saveAccountLocal(account: Account): Result<*, Error>
    suspend fun saveAccessTokenLocal(accessToken: String): Result<*, Error>
    suspend fun saveNewsUrl(newsUrl: String?)
    suspend fun saveUrls(newsUrl: String?, apiUrl: String?)
    suspend fun getLocalAccessToken(): Result<String, Error>
    suspend fun getLocalNewsUrl(): Result<String, Error>
    /**
     * Maps each URL name to its stored value, which may be null.
     */
    suspend fun getLocalUrls(): Result<Map<String, String?>, Error>
    suspend fun deleteLocalAccount(): Result<Unit, Error>
    suspend fun deleteAccessToken(): Result<Unit, Error>
    suspend fun changePassword(params: ChangePasswordUseCase.Params): Result<Unit, Error>
    suspend fun sendFcmToken(params: SendFcmTokenUseCase.Params): Result<Unit, Error>
    suspend fun sendFcmTokenAfterLogin(params: SendFcmTokenAfterLoginUseCase.Params): Result<Unit, Error>
    /**
     * Reads the stored flag; setFcmTokenSent and deleteFcmTokenSent set and clear it.
     */
    suspend fun isFcmTokenSent(): Result<Boolean, Error>
    suspend fun setFcmTokenSent()
    suspend fun deleteFcmTokenSent()
}
