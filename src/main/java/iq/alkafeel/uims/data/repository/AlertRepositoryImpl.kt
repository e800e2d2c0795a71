/*
 * Serves alerts from the remote API and from the local database, each wrapped in a Result. Both
 * list paths run through withSeen, which looks up each alert's guid under the "alert" model in the
 * seen table and sets its seen flag. Remote responses first pass through responseToResult, so a
 * status code other than 1 becomes an error. Inserting and clearing go straight to the alerts DAO.
 */
package iq.alkafeel.uims.data.repository

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map

import iq.alkafeel.uims.base.network.Remote
import iq.alkafeel.uims.database.UimsDatabase
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Alert
import iq.alkafeel.uims.domain.repository.AlertRepository
import iq.alkafeel.uims.domain.usecase.alerts.GetLocalAlertsUseCase
import iq.alkafeel.uims.domain.usecase.alerts.GetLocalSingleAlertUseCase
import iq.alkafeel.uims.domain.usecase.alerts.GetRemoteAlertsUseCase

import javax.inject.Inject

class AlertRepositoryImpl @Inject constructor(
    private val remote: Remote,
    private val database: UimsDatabase
) : BaseRepository(), AlertRepository {
    override suspend fun getRemoteAlerts(params: GetRemoteAlertsUseCase.Params): Result<List<Alert>, Error> {
        // map only runs on Ok, so a failed status skips the seen lookups and the StateError is
        // returned unchanged.
        return responseToResult(remote.getAlerts(params.all)).map { it.data.withSeen() }
    }

    override suspend fun getLocalAlerts(params: GetLocalAlertsUseCase.Params): Result<List<Alert>, Error> {
        // Never fails; an empty table gives Ok with an empty list.
        return Ok(database.alertsDao().getAll().withSeen())
    }

    override suspend fun insertLocalAlerts(alerts: List<Alert>) =
        database.alertsDao().insert(alerts)
    override suspend fun clearLocalAlerts() =
        database.alertsDao().clear()

    override suspend fun getSingleLocalAlert(params: GetLocalSingleAlertUseCase.Params): Result<Alert, Error> {
        // withSeen is not applied here, so the seen flag is whatever the alerts DAO returns.
        val alert = database.alertsDao().get(params.guid) ?: return Err(Error.NotFoundError)
        return Ok(alert)
    }

    /** Gives each alert the seen mark the store keeps for it. */
    private suspend fun List<Alert>.withSeen() = onEach { it.seen = database.isSeenDao().seen(it.guid, "alert") != null }
}
