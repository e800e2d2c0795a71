/*
 * Result of sign-in or refresh: the account, access token, optional URLs and push token.
 */
package iq.alkafeel.uims.domain.response

import iq.alkafeel.uims.domain.model.Account

data class AuthenticationResponse(
    val account: Account,
    val accessToken: String,
    val newsUrl: String?,
    val apiUrl: String?,
    val fcmToken: String? = null
)
