/*
 * Contract for alerts fetched from the server and cached locally. Remote and local reads return a
 * Result; insert and clear return nothing.
 */
package iq.alkafeel.uims.domain.repository

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Alert
import iq.alkafeel.uims.domain.usecase.alerts.GetLocalAlertsUseCase
import iq.alkafeel.uims.domain.usecase.alerts.GetLocalSingleAlertUseCase
import iq.alkafeel.uims.domain.usecase.alerts.GetRemoteAlertsUseCase

interface AlertRepository {
    suspend fun getRemoteAlerts(params: GetRemoteAlertsUseCase.Params): Result<List<Alert>, Error>
    suspend fun getLocalAlerts(params: GetLocalAlertsUseCase.Params): Result<List<Alert>, Error>
    suspend fun insertLocalAlerts(alerts: List<Alert>)
    suspend fun clearLocalAlerts()
    /**
     * Looks up one cached alert, reporting a miss or failure through the Error side rather than
     * null.
     */
    suspend fun getSingleLocalAlert(params: GetLocalSingleAlertUseCase.Params): Result<Alert, Error>
}
