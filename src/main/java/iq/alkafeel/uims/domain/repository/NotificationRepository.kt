/*
 * Contract for notifications fetched from the server and cached locally, plus a server count of
 * unread ones. Reads return a Result with an Error on failure; insert and clear return nothing.
 */
package iq.alkafeel.uims.domain.repository

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Notification
import iq.alkafeel.uims.domain.response.UnreadNotificationResponse
import iq.alkafeel.uims.domain.usecase.notifications.GetLocalNotificationsUseCase
import iq.alkafeel.uims.domain.usecase.notifications.GetLocalSingleNotificationUseCase
import iq.alkafeel.uims.domain.usecase.notifications.GetRemoteNotificationsUseCase

interface NotificationRepository {
    suspend fun getRemote(params: GetRemoteNotificationsUseCase.Params): Result<List<Notification>, Error>
    suspend fun getLocal(params: GetLocalNotificationsUseCase.Params): Result<List<Notification>, Error>
    suspend fun insertLocal(notifications: List<Notification>)
    suspend fun clearLocal()
    suspend fun getSingleLocal(params: GetLocalSingleNotificationUseCase.Params): Result<Notification, Error>
    /**
     * Takes no parameters and wraps the count in UnreadNotificationResponse.
     */
    suspend fun getUnread(): Result<UnreadNotificationResponse, Error>
}
