/*
 * Password change body: the current, new and repeated password plus a logout flag.
 */
package iq.alkafeel.uims.base.network.request.auth

data class ChangePasswordRequest(
    val currentPassword: String,
    val newPassword: String,
    val renewPassword: String,
    val logout: Boolean
)
