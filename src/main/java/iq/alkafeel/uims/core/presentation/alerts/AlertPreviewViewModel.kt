/*
 * Reads one alert from local storage for the preview screen, taking its id from the navigation key
 * in saved state, and records the alert as seen when the read succeeds.
 */
package iq.alkafeel.uims.core.presentation.alerts

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle

import com.github.michaelbull.result.onSuccess

import iq.alkafeel.uims.core.presentation.base.BasePreviewViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.domain.model.Alert
import iq.alkafeel.uims.domain.usecase.SaveGuidSeenUseCase
import iq.alkafeel.uims.domain.usecase.alerts.GetLocalSingleAlertUseCase

import javax.inject.Inject

class AlertPreviewViewModel @Inject constructor(
    private val getLocalSingleAlertUseCase: GetLocalSingleAlertUseCase,
    private val saveSeenUseCase: SaveGuidSeenUseCase,
    application: Application,
    val stateHandle: SavedStateHandle
) : BasePreviewViewModel<Alert>(application) {

    /**
     * The key sits in the fragment's arguments under this tag and reaches the view model through
     * SavedStateHandle; the !! throws if it is absent.
     */
    val alertGuid =
        stateHandle.get<AlertNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!.guid

    /**
     * The stored alert (the list has fetched it); once shown it is marked seen.
     */
    override fun load(): LiveData<StatefulResponse<Alert>> {
        // The first argument, which AlertsViewModel uses for the server call, is null here.
        // onSuccess returns the same result, so the alert still flows on after its seen mark is
        // saved under type "alert".
        val data = fetchLiveData(null, {
            getLocalSingleAlertUseCase.execute(GetLocalSingleAlertUseCase.Params(alertGuid)).onSuccess {
                saveSeenUseCase.execute(SaveGuidSeenUseCase.Params(alertGuid, "alert"))
            }
        })
        itemLiveData.addSource(data) { itemLiveData.value = it }
        return data
    }
}
