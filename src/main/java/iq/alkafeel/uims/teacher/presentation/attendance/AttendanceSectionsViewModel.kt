/*
 * Feeds AttendanceSectionsFragment through the inherited listLiveData. load() asks
 * GetRemoteSubjectsUseCase and keeps only the sections from its result. It can also read
 * GetLocalAllSectionsUseCase under the FETCH_REMOTE_OTHERWISE_LOCAL strategy. refresh() passes the
 * remote fetch alone.
 */
package iq.alkafeel.uims.teacher.presentation.attendance

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.github.michaelbull.result.map
import iq.alkafeel.uims.core.presentation.base.BaseListViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.teacher.domain.model.Section
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalAllSectionsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteSubjectsUseCase
import javax.inject.Inject

/**
 * The teacher's sections, one per section and subject, from the server, else the stored ones.
 */
class AttendanceSectionsViewModel @Inject constructor(
    private val getRemoteSubjectsUseCase: GetRemoteSubjectsUseCase,
    private val getLocalAllSectionsUseCase: GetLocalAllSectionsUseCase,
    application: Application,
    val savedStateHandle: SavedStateHandle
) : BaseListViewModel<Section>(application) {

    /**
     * The returned LiveData is added as a source of listLiveData, and every value it emits,
     * loading states included, replaces listLiveData's value as is.
     */
    override fun load(): LiveData<StatefulResponse<List<Section>>> = fetchLiveData(
        fetchRemote = { getRemoteSubjectsUseCase.execute(Unit).map { it.sections } },
        fetchLocal = { getLocalAllSectionsUseCase.execute(Unit) },
        fetchStrategy = FETCH_REMOTE_OTHERWISE_LOCAL
    ).also { data -> listLiveData.addSource(data) { listLiveData.value = it } }

    /**
     * No local fetch is given here, so a pull to refresh can only show what the server returns.
     */
    override fun refresh(): LiveData<StatefulResponse<List<Section>>> = fetchLiveData(
        fetchRemote = { getRemoteSubjectsUseCase.execute(Unit).map { it.sections } }
    ).also { data -> listLiveData.addSource(data) { listLiveData.value = it } }
}
