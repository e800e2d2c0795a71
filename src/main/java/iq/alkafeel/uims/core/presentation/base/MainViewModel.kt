package iq.alkafeel.uims.core.presentation.base

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.onSuccess
import com.google.firebase.messaging.FirebaseMessaging
import com.zhuinden.simplestack.Backstack
import dagger.hilt.android.lifecycle.HiltViewModel
import iq.alkafeel.uims.core.domain.usecase.GetLocalTopicsUseCase
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.core.presentation.BaseViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.LoggedUserHolder
import iq.alkafeel.uims.database.UimsDatabase
import iq.alkafeel.uims.domain.model.Account
import iq.alkafeel.uims.domain.model.Notification
import iq.alkafeel.uims.domain.response.AuthenticationResponse
import iq.alkafeel.uims.domain.response.UnreadNotificationResponse
import iq.alkafeel.uims.domain.usecase.account.GetLocalAccountUseCase
import iq.alkafeel.uims.domain.usecase.account.LogoutUseCase
import iq.alkafeel.uims.domain.usecase.account.RefreshAccountUseCase
import iq.alkafeel.uims.domain.usecase.account.SendFcmTokenUseCase
import iq.alkafeel.uims.domain.usecase.notifications.GetRemoteUnreadNotificationsUseCase
import javax.inject.Inject

/**
 * The main screen's shared part, one per activity: the screens' history (the activity shows its top),
 * the signed-in account, the unread notifications count, the account refresh, the FCM token and logout.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    application: Application,
    val account: Account,
    private val getLocalAccountUseCase: GetLocalAccountUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val getRemoteUnreadNotificationsUseCase: GetRemoteUnreadNotificationsUseCase,
    private val refreshAccountUseCase: RefreshAccountUseCase,
    private val sendFcmTokenUseCase: SendFcmTokenUseCase,
    private val loggedUserHolder: LoggedUserHolder,
    private val getLocalTopicsUseCase: GetLocalTopicsUseCase,
    private val database: UimsDatabase
) : BaseViewModel(application) {

    val backstack = Backstack()

    /** A tapped push notification, which the notifications screen opens as if clicked. */
    var pushedNotification: Notification? = null

    /** True once logout has cleared the session: the main screen then leaves. */
    val loggedOut = MutableLiveData<Boolean>()

    /**
     * Opens the key's screen: alone when it pops all previous ones; in place of an equal key of the
     * history (and of those above it) when it is single-top; else on top.
     */
    fun navigate(key: BaseNavigationKey) = when {
        key.popAllPrevious || backstack.history.isEmpty() -> backstack.setHistory(listOf(key))
        key.isSingleTop -> backstack.goTo(key)
        else -> backstack.setHistory(backstack.history + key)
    }

    fun goBack(): Boolean = backstack.goBack()

    fun getUnreadNotificationsCount(): LiveData<StatefulResponse<UnreadNotificationResponse>> =
        fetchLiveData({ getRemoteUnreadNotificationsUseCase.execute(Unit) })

    /** Asks the server for the account again with the stored token; the stored session and the holder take the answer. */
    fun refreshAccount(): LiveData<StatefulResponse<AuthenticationResponse>> = fetchLiveData({
        getLocalAccountUseCase.getAccessToken()
            .andThen { refreshAccountUseCase.execute(RefreshAccountUseCase.Params(it)) }
            .onSuccess { loggedUserHolder.userLoggedIn(it.account, it.accessToken, it.newsUrl, it.apiUrl) }
    })

    /** Sends this device's FCM token once Firebase gives it; without one nothing is sent. */
    fun sendFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful && task.result != null)
                fetchLiveData({ sendFcmTokenUseCase.execute(SendFcmTokenUseCase.Params(task.result!!)) })
        }
    }

    /** Signs out: the stored session goes, the account's topics are unsubscribed and the local data cleared. */
    fun logout(): LiveData<StatefulResponse<Any>> = fetchLiveData({
        val topics = getLocalTopicsUseCase.execute(Unit)
        logoutUseCase.execute(Unit).onSuccess {
            topics.onSuccess { it.forEach { topic -> topic.unsubscribe(); topic.unsubscribeLang() } }
            database.clearAllTables()
            loggedUserHolder.userLoggedOut()
            loggedOut.postValue(true)
        }
    })
}
