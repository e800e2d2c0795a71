/*
 * Looks up one locally stored alert by its UUID: execute passes the Params to
 * AlertRepository.getSingleLocalAlert and returns that Result as is, so a missing alert comes back
 * as whatever Error the repository produces.
 */
package iq.alkafeel.uims.domain.usecase.alerts

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Alert
import iq.alkafeel.uims.domain.repository.AlertRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import java.util.UUID
import javax.inject.Inject

class GetLocalSingleAlertUseCase @Inject constructor(
    private val repository: AlertRepository
) : UseCase<GetLocalSingleAlertUseCase.Params, Alert> {

    data class Params(
        val guid: UUID
    )

    override suspend fun execute(params: Params): Result<Alert, Error> {
        return repository.getSingleLocalAlert(params)
    }
}
