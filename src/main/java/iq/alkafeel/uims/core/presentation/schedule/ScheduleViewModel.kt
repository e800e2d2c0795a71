/*
 * Loads schedule items and derives the list for one chosen day. Load and refresh responses are
 * forwarded into listLiveData. toShowListLiveData recomputes whenever that response or selectedDay
 * changes, keeping only items whose day equals the selected day, ordered by start time. A Loading
 * response shows its local data when present. Any other non-success state leaves the shown list
 * unchanged.
 */
package iq.alkafeel.uims.core.presentation.schedule

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import iq.alkafeel.uims.core.presentation.base.BaseListViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.domain.model.Account
import iq.alkafeel.uims.domain.model.ScheduleItem
import iq.alkafeel.uims.domain.usecase.schedule.GetLocalScheduleUseCase
import iq.alkafeel.uims.domain.usecase.schedule.GetRemoteScheduleUseCase

import javax.inject.Inject

class ScheduleViewModel @Inject constructor(
    private val getRemoteScheduleUseCase: GetRemoteScheduleUseCase,
    private val getLocalScheduleUseCase: GetLocalScheduleUseCase,
    application: Application,
    val account: Account
) : BaseListViewModel<ScheduleItem>(application) {

    /**
     * Holds the selected day's items sorted by fromTimeMilliseconds; it is fed by both sources
     * added in init.
     */
    val toShowListLiveData = MediatorLiveData<List<ScheduleItem>>()
    val selectedDay = MutableLiveData<Int>()

    init {
        // Uses the current selectedDay value; before any day is set that value is null, so only
        // items whose day is null pass the filter.
        toShowListLiveData.addSource(listLiveData) {
            when (it) {
                is StatefulResponse.Success -> {
                    toShowListLiveData.value = it.data
                        .filter { item -> item.day == selectedDay.value }
                        .sortedBy { item -> item.fromTimeMilliseconds }
                }
                is StatefulResponse.Loading -> {
                    // A Loading response without local data keeps whatever list was shown before.
                    it.localData?.let { localData ->
                        toShowListLiveData.value = localData
                            .filter { item -> item.day == selectedDay.value }
                            .sortedBy { item -> item.fromTimeMilliseconds }
                    }
                }
                else -> {}
            }
        }
        // For example, with Success data holding items on days 1, 3 and 3, selecting day 3 yields
        // the two day-3 items, earliest start first.
        toShowListLiveData.addSource(selectedDay) { day ->
            when (val response = listLiveData.value) {
                is StatefulResponse.Success -> {
                    toShowListLiveData.value = response.data
                        .filter { item -> item.day == day }
                        .sortedBy { item -> item.fromTimeMilliseconds }

                }
                is StatefulResponse.Loading -> {
                    response.localData?.let { localData ->
                        toShowListLiveData.value = localData
                            .filter { item -> item.day == day }
                            .sortedBy { item -> item.fromTimeMilliseconds }
                    }
                }
                else -> { }
            }
        }
    }

    /**
     * Passes both a remote fetch for the account's section and a local lookup to fetchLiveData.
     */
    override fun load(): LiveData<StatefulResponse<List<ScheduleItem>>> {
        val data = fetchLiveData(
            {
                getRemoteScheduleUseCase.execute(
                    GetRemoteScheduleUseCase.Params(account.sectionGuid)
                )
            },
            {
                getLocalScheduleUseCase.execute(GetLocalScheduleUseCase.Params())
            }
        )

        // Every emission is copied into listLiveData, which drives toShowListLiveData.
        listLiveData.addSource(data) {
            listLiveData.value = it
        }

        return data
    }

    /**
     * Unlike load, passes only the remote fetch and no local lookup.
     */
    override fun refresh(): LiveData<StatefulResponse<List<ScheduleItem>>> {
        val data = fetchLiveData(
            {
                getRemoteScheduleUseCase.execute(
                    GetRemoteScheduleUseCase.Params(account.sectionGuid)
                )
            }
        )

        listLiveData.addSource(data) {
            listLiveData.value = it
        }

        return data
    }
}
