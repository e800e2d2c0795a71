/*
 * Feeds the alerts list from two kinds of request. load() asks the server and the local store
 * together, refresh() asks only the server, and show() routes whichever was asked last into
 * listLiveData.
 */
package iq.alkafeel.uims.core.presentation.alerts

import android.app.Application

import androidx.lifecycle.LiveData

import iq.alkafeel.uims.core.presentation.base.BaseListViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.domain.model.Alert
import iq.alkafeel.uims.domain.usecase.alerts.GetLocalAlertsUseCase
import iq.alkafeel.uims.domain.usecase.alerts.GetRemoteAlertsUseCase
import iq.alkafeel.uims.domain.utils.Pagination

import javax.inject.Inject

/**
 * The alerts: the stored ones while the server's come (which replace them, new ones unseen).
 */
class AlertsViewModel @Inject constructor(
    private val getRemoteAlertsUseCase: GetRemoteAlertsUseCase,
    private val getLocalAlertsUseCase: GetLocalAlertsUseCase,
    application: Application
) : BaseListViewModel<Alert>(application) {

    override fun load(): LiveData<StatefulResponse<List<Alert>>> = show(
        fetchLiveData(
            { getRemoteAlertsUseCase.execute(GetRemoteAlertsUseCase.Params(Pagination())) },
            { getLocalAlertsUseCase.execute(GetLocalAlertsUseCase.Params(Pagination())) }
        )
    )

    override fun refresh(): LiveData<StatefulResponse<List<Alert>>> = show(
        fetchLiveData({ getRemoteAlertsUseCase.execute(GetRemoteAlertsUseCase.Params(Pagination())) })
    )

    /**
     * The request whose values currently reach listLiveData; it is null before the first load.
     */
    private var shownSource: LiveData<StatefulResponse<List<Alert>>>? = null

    private fun show(data: LiveData<StatefulResponse<List<Alert>>>) = data.also {
        // Detaching the old request first means a slower earlier one cannot overwrite the newer
        // list. For example, after load() then refresh(), only refresh's states arrive.
        shownSource?.let { old -> listLiveData.removeSource(old) }
        shownSource = data
        listLiveData.addSource(data) { listLiveData.value = it }
    }
}
