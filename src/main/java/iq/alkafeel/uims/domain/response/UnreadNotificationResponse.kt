/*
 * Holds the server's count of unread notifications.
 */
package iq.alkafeel.uims.domain.response

data class UnreadNotificationResponse(val count: Int)
