package iq.alkafeel.uims.domain.usecase.alerts

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Alert
import iq.alkafeel.uims.domain.model.IsSeenModel
import iq.alkafeel.uims.domain.repository.AlertRepository
import iq.alkafeel.uims.domain.repository.IsSeenRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.domain.utils.Pagination
import javax.inject.Inject

class GetRemoteAlertsUseCase @Inject constructor(
    private val repository: AlertRepository,
    private val isSeenRepository: IsSeenRepository
) : UseCase<GetRemoteAlertsUseCase.Params, List<Alert>> {

    data class Params(
        val pagination: Pagination,
        val all: Boolean = true
    )

    /**
     * A failed fetch leaves the cache untouched. The remote result is returned as it came, not
     * re-read from the local store.
     */
    override suspend fun execute(params: Params): Result<List<Alert>, Error> {

        // On success, replace the local cache and mark every fetched alert as unseen
        return repository.getRemoteAlerts(params).also { result ->
            if (result is Ok) {
                val alerts = result.value
                // Clear must run before insert, or the fresh alerts would be wiped. An empty
                // successful page still empties the cache.
                repository.clearLocalAlerts()
                repository.insertLocalAlerts(alerts)
                isSeenRepository.insert(alerts.map {
                    IsSeenModel(it.guid, "alert", false)
                })
            }
        }
    }
}
