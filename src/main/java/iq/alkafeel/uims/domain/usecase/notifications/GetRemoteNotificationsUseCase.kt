package iq.alkafeel.uims.domain.usecase.notifications

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Notification
import iq.alkafeel.uims.domain.repository.NotificationRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.domain.utils.Pagination
import javax.inject.Inject

class GetRemoteNotificationsUseCase @Inject constructor(
    val repository: NotificationRepository
):UseCase<GetRemoteNotificationsUseCase.Params, List<Notification>>{

    data class Params(
        val pagination: Pagination,
        val all: Boolean = true
    )

    override suspend fun execute(params: Params): Result<List<Notification>, Error> {
        val remoteNotifications = repository.getRemote(params)
        // On success, replace the local cache with the fetched notifications
        if (remoteNotifications is Ok){
            val list = remoteNotifications.value
            // Clear runs before insert; reversing them would wipe the list just fetched. An empty
            // fetched page still empties the whole cache.
            repository.clearLocal()
            repository.insertLocal(list)}
        /**
         * A failed fetch leaves the cache untouched, and the result returns unchanged either way.
         */
        return remoteNotifications
    }

}
