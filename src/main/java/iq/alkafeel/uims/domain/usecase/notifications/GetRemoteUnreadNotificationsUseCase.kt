package iq.alkafeel.uims.domain.usecase.notifications

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.repository.NotificationRepository
import iq.alkafeel.uims.domain.response.UnreadNotificationResponse
import iq.alkafeel.uims.domain.usecase.UseCase
import javax.inject.Inject

class GetRemoteUnreadNotificationsUseCase @Inject constructor(
    val repository: NotificationRepository
): UseCase<Unit, UnreadNotificationResponse> {


    /**
     * Takes no parameters and no pagination. Unlike the remote list fetch, nothing is written to
     * the local cache.
     */
    override suspend fun execute(params: Unit): Result<UnreadNotificationResponse, Error> {
        return repository.getUnread()
    }
}
