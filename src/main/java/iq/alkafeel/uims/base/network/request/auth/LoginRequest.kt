/*
 * Login body with a code, a password and a client id.
 */
package iq.alkafeel.uims.base.network.request.auth

data class LoginRequest(val code: String, val password: String, val clientId: String)
