package iq.alkafeel.uims.domain.usecase.notifications

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Notification
import iq.alkafeel.uims.domain.repository.NotificationRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import java.util.UUID
import javax.inject.Inject

class GetLocalSingleNotificationUseCase @Inject constructor(
    val repository: NotificationRepository
): UseCase<GetLocalSingleNotificationUseCase.Params, Notification> {
    data class Params(
        val guid: UUID
    )

    /**
     * The success type is a non-null Notification, so an unknown guid cannot come back as a null
     * success. It must arrive as an Error.
     */
    override suspend fun execute(params: Params): Result<Notification, Error> {
        return repository.getSingleLocal(params)
    }
}
