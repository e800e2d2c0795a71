package iq.alkafeel.uims.core.utils

import iq.alkafeel.uims.domain.model.Account
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The signed-in session, shared app-wide; written from IO threads.
 */
@Singleton
class LoggedUserHolder @Inject constructor() {
    @Volatile var account: Account? = null
    @Volatile var accessToken: String? = null
    @Volatile var newsUrl: String? = null
    @Volatile var apiUrl: String? = null

    fun userLoggedIn(account: Account, accessToken: String, newsUrl: String?, apiUrl: String?) {
        this.account = account
        this.accessToken = accessToken
        this.newsUrl = newsUrl
        this.apiUrl = apiUrl
    }

    fun userLoggedOut() {
        account = null
        accessToken = null
        newsUrl = null
        apiUrl = null
    }
}
