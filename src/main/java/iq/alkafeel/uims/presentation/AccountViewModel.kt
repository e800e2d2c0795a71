/*
 * Restores a saved session and performs login, exposing each outcome to the UI as a
 * StatefulResponse through LiveData. loadAccount chains three local reads (access token, stored
 * urls, the account) so that any failure becomes NotAuthorized on accountLiveData, and on success
 * registers the session with loggedUserHolder. login runs the login use case, then registers the
 * session, subscribes to and saves the account's topics, and sends the messaging token; error
 * results are mapped to localized Bad or Error states. Both methods do their work in
 * viewModelScope on the IO dispatcher, so every state change after launch goes through postValue.
 */
package iq.alkafeel.uims.presentation

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.and
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import com.google.firebase.messaging.FirebaseMessaging
import iq.alkafeel.uims.R
import iq.alkafeel.uims.core.domain.model.Topic
import iq.alkafeel.uims.core.domain.usecase.SaveLocalTopicsUseCase
import iq.alkafeel.uims.core.presentation.BaseViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.LoggedUserHolder
import iq.alkafeel.uims.core.utils.toUiState
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Account
import iq.alkafeel.uims.domain.response.AuthenticationResponse
import iq.alkafeel.uims.domain.usecase.account.GetLocalAccountUseCase
import iq.alkafeel.uims.domain.usecase.account.LoginUseCase
import iq.alkafeel.uims.domain.usecase.account.SendFcmTokenAfterLoginUseCase
import iq.alkafeel.uims.domain.usecase.account.SendFcmTokenUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountViewModel @Inject constructor(
    application: Application,
    private val loginUseCase: LoginUseCase,
    private val getLocalAccountUseCase: GetLocalAccountUseCase,
    private val saveLocalTopicsUseCase: SaveLocalTopicsUseCase,
    private val sendFcmTokenUseCase: SendFcmTokenUseCase,
    private val sendFcmTokenAfterLoginUseCase: SendFcmTokenAfterLoginUseCase,
    private val loggedUserHolder: LoggedUserHolder
) : BaseViewModel(application) {

    /**
     * Written only from IO coroutines, hence postValue instead of setting value directly.
     */
    private val _accountLiveData = MutableLiveData<StatefulResponse<Account>>()
    val accountLiveData: LiveData<StatefulResponse<Account>>
        get() = _accountLiveData

    /**
     * Results are posted to accountLiveData. The urls are read only when the token read succeeded,
     * and the account is kept only when both earlier steps succeeded.
     */
    fun loadAccount(): LiveData<StatefulResponse<Account>> {
        val fetchLiveData = MutableLiveData<StatefulResponse<Account>>()
        viewModelScope.launch(Dispatchers.IO) {
            // Captured vars filled inside onSuccess lambdas and read once the chain completes, so
            // they stay null for any step that failed.
            var token: String? = null
            var newsUrl: String? = null
            var apiUrl: String? = null
            try {
                val tokenResult = getLocalAccountUseCase.getAccessToken()
                tokenResult.onSuccess { token = it }

                // The stored urls are only read when an access token exists
                val urlsResult: Result<Any?, Error> = when (tokenResult) {
                    is Ok -> getLocalAccountUseCase.getUrls().onSuccess {
                        newsUrl = it["newsUrl"]
                        apiUrl = it["apiUrl"]
                    }
                    is Err -> tokenResult
                }
                // execute(Unit) is an argument, so it runs even when urlsResult is an Err. and()
                // then returns that Err and discards the account result.
                urlsResult.and(getLocalAccountUseCase.execute(Unit)).onSuccess {
                    // Success is posted before the token check. Two postValue calls in a row may
                    // reach observers as only the last one, NotAuthorized.
                    _accountLiveData.postValue(StatefulResponse.Success(it))
                    if (token == null)
                        _accountLiveData.postValue(StatefulResponse.NotAuthorized)
                    else
                        loggedUserHolder.userLoggedIn(it, token!!, newsUrl, apiUrl)

                }.onFailure {
                    _accountLiveData.postValue(StatefulResponse.NotAuthorized)

                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception is also treated as NotAuthorized, the same outcome as a failed
                // Result.
                _accountLiveData.postValue(StatefulResponse.NotAuthorized)
            }
        }

        return fetchLiveData
    }

    fun login(code: String, password: String): LiveData<StatefulResponse<AuthenticationResponse>> {
        val loginLiveData = MutableLiveData<StatefulResponse<AuthenticationResponse>>()
        // Set synchronously, so observers see Loading as soon as they attach to the returned
        // LiveData.
        loginLiveData.value = StatefulResponse.Loading()

        viewModelScope.launch(Dispatchers.IO) {
            try {
                kotlinx.coroutines.delay(100)
                val result = loginUseCase.execute(
                    LoginUseCase.Params(
                        code = code,
                        password = password
                    )
                )

                // The holder is filled before Success is posted, so an observer reacting to
                // Success finds the session already registered.
                result.onSuccess { response ->
                    // Update LoggedUserHolder with account data
                    loggedUserHolder.userLoggedIn(
                        account = response.account,
                        accessToken = response.accessToken,
                        newsUrl = response.newsUrl,
                        apiUrl = response.apiUrl,
                    )
                    loginLiveData.postValue(StatefulResponse.Success(response))
                    // One topic per organisational guid of the account, with the labels spelled
                    // exactly as here.
                    val topics = listOf(
                        Topic(response.account.universityGuid, "University"),
                        Topic(response.account.collegeGuid, "Collage"),
                        Topic(response.account.departmentGuid, "Department"),
                        Topic(response.account.stageGuid, "Stage"),
                        Topic(response.account.sectionGuid, "Section")
                    )
                    // Each topic gets both subscription calls, and only then is the list saved
                    // locally.
                    topics.forEach { it.subscribe(); it.subscribeLang() }
                    saveLocalTopicsUseCase.execute(SaveLocalTopicsUseCase.Params(topics))
                    // The token arrives asynchronously after this coroutine has moved on. If
                    // retrieval fails or yields null, no token is sent and no state is posted.
                    FirebaseMessaging.getInstance().token.addOnCompleteListener { taskfcm ->
                        if (taskfcm.isSuccessful && taskfcm.result != null) {
                            Log.d("login: ", "token received")
                            fetchLiveData({
                                sendFcmTokenAfterLoginUseCase.execute(
                                    SendFcmTokenAfterLoginUseCase.Params(
                                        token = taskfcm.result!!,
                                        authToken = response.accessToken
                                    )
                                )
                            })
                        }

                    }
                }.onFailure { error ->
                    when (error) {
                        is Error.NetworkError.StateError -> {
                            // Only a StateError with state 2 is reported as invalid credentials.
                            // Any other state gets the generic network failure message.
                            if (error.state == 2) {
                                loginLiveData.postValue(
                                    StatefulResponse.Bad(
                                        i18n(R.string.login_invalid_credentials),
                                        null
                                    )
                                )
                            } else {
                                loginLiveData.postValue(
                                    StatefulResponse.Error(
                                        message = i18n(R.string.network_operation_failed)
                                    )
                                )
                            }
                        }
                        else ->   loginLiveData.postValue(error.toUiState(getApplication()))
                    }
                }
            } catch (e: Exception) {
                // This covers exceptions thrown inside the coroutine body only. Code in the
                // messaging-token listener runs later, outside this try.
                loginLiveData.postValue(
                    StatefulResponse.Error(
                        message = i18n(R.string.network_operation_failed_try_again)
                    )
                )
            }
        }

        // Returned at once, already holding Loading. Later states arrive through postValue from
        // the coroutine.
        return loginLiveData
    }
}
