/*
 * Reads alerts from the local store by handing its Params straight to
 * AlertRepository.getLocalAlerts and returning that Result unchanged, so the repository alone
 * decides how paging and the all flag apply.
 */
package iq.alkafeel.uims.domain.usecase.alerts

import com.github.michaelbull.result.Result
import dagger.Reusable
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Alert
import iq.alkafeel.uims.domain.repository.AlertRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import iq.alkafeel.uims.domain.utils.Pagination
import javax.inject.Inject

@Reusable
class GetLocalAlertsUseCase @Inject constructor(
    private val repository: AlertRepository
) : UseCase<GetLocalAlertsUseCase.Params, List<Alert>> {

    /**
     * When a caller omits all, it defaults to true.
     */
    data class Params(
        val pagination: Pagination,
        val all: Boolean = true
    )

    override suspend fun execute(params: Params): Result<List<Alert>, Error> {
        return repository.getLocalAlerts(params)
    }
}
