/*
 * Loads a subject's degrees for a list screen and records that degrees were seen once data
 * arrives. The subject GUID is read from the navigation key stored in saved state. load passes
 * both the remote and the local use case to fetchLiveData, while refresh passes only the remote
 * one. Both paths feed the shared listLiveData.
 */
package iq.alkafeel.uims.student.presentation.degrees

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle

import iq.alkafeel.uims.core.presentation.base.BaseListViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.domain.usecase.SaveModelSeenUseCase
import iq.alkafeel.uims.student.domain.model.Degree
import iq.alkafeel.uims.student.domain.usecase.degrees.GetLocalDegreesUseCase
import iq.alkafeel.uims.student.domain.usecase.degrees.GetRemoteDegreesUseCase

import java.util.UUID

import javax.inject.Inject

class DegreesViewModel @Inject constructor(
        private val getRemoteDegreesUseCase: GetRemoteDegreesUseCase,
        private val getLocalDegreesUseCase: GetLocalDegreesUseCase,
        internal val saveModelSeenUseCase: SaveModelSeenUseCase,
        application: Application,
        private val stateHandle: SavedStateHandle) : BaseListViewModel<Degree>(application) {

    /**
     * The `!!` makes construction fail if no DegreesNavigationKey is stored under this tag.
     */
    val subjectGuid: UUID = stateHandle.get<DegreesNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!.subjectGuid

    override fun load(): LiveData<StatefulResponse<List<Degree>>> {
        return loadRefresh(false)
    }

    override fun refresh(): LiveData<StatefulResponse<List<Degree>>> {
        return loadRefresh(true)
    }

    private fun loadRefresh(onlyRemote: Boolean): LiveData<StatefulResponse<List<Degree>>> {
        val data = if (onlyRemote)
            fetchLiveData({ getRemoteDegreesUseCase.execute(GetRemoteDegreesUseCase.Params(subjectGuid)) })
        else
            fetchLiveData({ getRemoteDegreesUseCase.execute(GetRemoteDegreesUseCase.Params(subjectGuid)) },
                    { getLocalDegreesUseCase.execute(GetLocalDegreesUseCase.Params(subjectGuid)) })
        // Each call adds one more source to listLiveData. Every emitted response replaces its
        // value, and every Success response triggers the seen call with the "degree" model name.
        listLiveData.addSource(data) { response ->
            listLiveData.value = response
            if (response is StatefulResponse.Success<List<Degree>>) {
                saveSeen { saveModelSeenUseCase.execute(iq.alkafeel.uims.domain.usecase.SaveModelSeenUseCase.Params("degree")) }
            }
        }
        return data
    }
}
