/*
 * Body sending a held access token together with the client id.
 */
package iq.alkafeel.uims.base.network.request.auth

data class ReLoginRequest(val accessToken: String, val clientId: String)
