package iq.alkafeel.uims.domain.usecase.notifications

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Notification
import iq.alkafeel.uims.domain.repository.NotificationRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.domain.utils.Pagination
import javax.inject.Inject

class GetLocalNotificationsUseCase @Inject constructor(
    val repository: NotificationRepository
): UseCase<GetLocalNotificationsUseCase.Params, List<Notification>> {
    data class Params(
        val pagination: Pagination,
        val all: Boolean = true
    )

    /**
     * Params pass to the repository whole. Because all defaults to true, callers that give only a
     * pagination get that setting. Nothing remote is fetched here.
     */
    override suspend fun execute(params: Params): Result<List<Notification>, Error> {
        return repository.getLocal(params)
    }
}
