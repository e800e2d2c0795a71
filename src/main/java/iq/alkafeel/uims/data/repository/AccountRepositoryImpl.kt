/*
 * Carries out account operations by combining remote calls with values kept in the preference
 * store. Login and refresh send the user's credentials or access token, plus a per-install client
 * id, to the remote. A status code of 1 with an account becomes an AuthenticationResponse, and any
 * other result becomes a StateError carrying the status. Other remote calls go through
 * responseToResult from BaseRepository and drop the success payload. Local state lives under
 * string keys: account JSON, token, news and API URLs, and an FCM-sent flag. The account, token
 * and news URL getters return NotFoundError until the matching save has run.
 */
package iq.alkafeel.uims.data.repository

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.google.gson.Gson
import iq.alkafeel.uims.base.network.Remote
import iq.alkafeel.uims.base.network.request.auth.ChangePasswordRequest
import iq.alkafeel.uims.base.network.request.auth.LoginRequest
import iq.alkafeel.uims.base.network.request.auth.ReLoginRequest
import iq.alkafeel.uims.database.UimsDatabase
import iq.alkafeel.uims.database.prefrenceSource.PreferenceStore
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Account
import iq.alkafeel.uims.domain.repository.AccountRepository
import iq.alkafeel.uims.domain.response.AuthenticationResponse
import iq.alkafeel.uims.domain.usecase.account.ChangePasswordUseCase
import iq.alkafeel.uims.domain.usecase.account.LoginUseCase
import iq.alkafeel.uims.domain.usecase.account.RefreshAccountUseCase
import iq.alkafeel.uims.domain.usecase.account.SendFcmTokenAfterLoginUseCase
import iq.alkafeel.uims.domain.usecase.account.SendFcmTokenUseCase
import java.util.UUID
import javax.inject.Inject

class AccountRepositoryImpl @Inject constructor(
    private val remote: Remote,
    private val database: UimsDatabase,
    private val preferenceStore: PreferenceStore,
    private val gson: Gson
) : BaseRepository(), AccountRepository {
    override suspend fun login(params: LoginUseCase.Params): Result<AuthenticationResponse, Error> {
        // The client id is created once and stored under "ClientId", and later calls reuse it, so
        // the remote sees the same id across logins. If the key exists but reads back null, a
        // fresh id is generated and saved in its place.
        val clientId = if (!preferenceStore.exist("ClientId")) {
            val id = UUID.randomUUID().toString()
            preferenceStore.save("ClientId", id)
            id
        } else {
            preferenceStore.getString("ClientId") ?: UUID.randomUUID().toString().also {
                preferenceStore.save("ClientId", it)
            }
        }
        val request = LoginRequest(params.code, params.password, clientId)
        val response = remote.login(request)
        // Both conditions must hold: status 1 with no account falls to the error branch. So does
        // any other status; status 3, for example, yields StateError(3).
        return if (response.statusCode == 1 && response.account != null)
            Ok(
                AuthenticationResponse(
                    response.account!!.toDomainModel(),
                    response.account!!.accessToken,
                    response.newsUrl,
                    response.apiUrl
                )
            )
        else Err(Error.NetworkError.StateError(response.statusCode))
    }

    /**
     * Client id handling matches login, but unlike login this response's fcmToken is also passed
     * into the AuthenticationResponse.
     */
    override suspend fun refresh(params: RefreshAccountUseCase.Params): Result<AuthenticationResponse, Error> {
        val clientId = if(!preferenceStore.exist("ClientId")){
            val id = UUID.randomUUID().toString()
            preferenceStore.save("ClientId",id)
            id
        } else {
            preferenceStore.getString("ClientId") ?: UUID.randomUUID().toString().also{
                preferenceStore.save("ClientId",it)
            }
        }
        val request = ReLoginRequest(params.accessToken,clientId)
        val response = remote.reLogin(request)
        return if( response.statusCode == 1 && response.account != null)
            Ok(
                AuthenticationResponse(
                    response.account!!.toDomainModel(),
                    response.account!!.accessToken,
                    response.newsUrl,
                    response.apiUrl,
                    response.fcmToken
                )
            )
        else Err(Error.NetworkError.StateError(response.statusCode))
    }
    /**
     * The empty map lambda discards the success value, so callers only learn whether logout
     * succeeded or which error occurred.
     */
    override suspend fun logout(): Result<Unit, Error> =
        responseToResult(remote.logout()).map { }

    override suspend fun getLocalAccount(): Result<Account, Error> {
        val account = preferenceStore.getString("account") ?: return Err(Error.NotFoundError)
        // The account is read back from the Gson JSON written by saveAccountLocal. A null parse
        // result becomes NotFoundError rather than a null account.
        return Ok(gson.fromJson(account, Account::class.java) ?: return Err(Error.NotFoundError))
    }

    override suspend fun saveAccountLocal(account: Account): Result<*, Error> {
        preferenceStore.save("account",gson.toJson(account))
        return Ok(null)
    }

    override suspend fun saveAccessTokenLocal(accessToken: String): Result<*, Error> {
        preferenceStore.save("token",accessToken)
        return Ok(null)
    }

    /**
     * A null URL removes the stored key instead of saving a null, so getLocalNewsUrl then reports
     * NotFoundError.
     */
    override suspend fun saveNewsUrl(newsUrl: String?) {
        if(newsUrl == null) preferenceStore.delete("newsUrl")
        else preferenceStore.save("newsUrl",newsUrl)
    }

    /**
     * Each URL is handled on its own, so one can be cleared while the other is saved.
     */
    override suspend fun saveUrls(newsUrl: String?, apiUrl: String?) {
        if(newsUrl == null) preferenceStore.delete("newsUrl")
        else preferenceStore.save("newsUrl",newsUrl)
        if(apiUrl == null) preferenceStore.delete("apiUrl")
        else preferenceStore.save("apiUrl",apiUrl)
    }

    override suspend fun getLocalAccessToken(): Result<String, Error> =
        preferenceStore.getString("token")?.let { Ok(it) } ?: Err(Error.NotFoundError)

    override suspend fun getLocalNewsUrl(): Result<String, Error> =
        preferenceStore.getString("newsUrl")?.let { Ok(it) } ?: Err(Error.NotFoundError)

    /**
     * This always returns Ok. A missing URL shows up as a null value under its key rather than as
     * an error.
     */
    override suspend fun getLocalUrls(): Result<Map<String, String?>, Error> =
        Ok(
            mapOf(
                "newsUrl" to preferenceStore.getString("newsUrl"),
                "apiUrl" to preferenceStore.getString("apiUrl")
            )
        )

    override suspend fun deleteLocalAccount(): Result<Unit, Error> {
        preferenceStore.delete("account")
        return Ok(Unit)
    }

    override suspend fun deleteAccessToken(): Result<Unit, Error> {
        preferenceStore.delete("token")
        return Ok(Unit)
    }

    /**
     * The second new-password field from the params is sent as renewPassword, and logout is
     * forwarded as given.
     */
    override suspend fun changePassword(params: ChangePasswordUseCase.Params): Result<Unit, Error> =
        responseToResult(
            remote.changePassword(
                ChangePasswordRequest(
                    currentPassword = params.currentPassword,
                    newPassword = params.newPassword,
                    renewPassword = params.newPassword2,
                    logout = params.logout
                )
            )
        ).map { }

    override suspend fun sendFcmToken(params: SendFcmTokenUseCase.Params): Result<Unit, Error> =
        responseToResult(remote.updateFcm(params.token)).map { }

    /**
     * The "Bearer " prefix is added here, so callers pass the bare token; a token abc is sent as
     * "Bearer abc".
     */
    override suspend fun sendFcmTokenAfterLogin(params: SendFcmTokenAfterLoginUseCase.Params): Result<Unit, Error>  =
        responseToResult(remote.updateFcmAfterLogin(params.token,"Bearer ${params.authToken}")).map { }

    /**
     * The flag is stored as an int, and only a value of 1 counts as sent, so any other value reads
     * as false.
     */
    override suspend fun isFcmTokenSent(): Result<Boolean, Error> =
        Ok(preferenceStore.getInt("tokenSent") == 1)

    override suspend fun setFcmTokenSent() {
        preferenceStore.save("tokenSent",1)
    }

    /**
     * This removes the key that isFcmTokenSent reads and setFcmTokenSent writes.
     */
    override suspend fun deleteFcmTokenSent() {
        preferenceStore.delete("tokenSent")
    }


}
