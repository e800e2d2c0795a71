/*
 * Builds the subject list as LiveData from a remote use case, with a local use case as a second
 * source on first load, and forwards each emitted state into the shared listLiveData.
 */
package iq.alkafeel.uims.teacher.presentation.subjects

import android.app.Application

import androidx.lifecycle.LiveData

import com.github.michaelbull.result.map

import iq.alkafeel.uims.core.presentation.base.BaseListViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.teacher.domain.model.Subject
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalSubjectsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteSubjectsUseCase

import javax.inject.Inject

class SubjectsViewModel @Inject constructor(
    application: Application,
    private val getLocalSubjectsUseCase: GetLocalSubjectsUseCase,
    private val getRemoteSubjectsUseCase: GetRemoteSubjectsUseCase
) : BaseListViewModel<Subject>(application) {

    override fun load(): LiveData<StatefulResponse<List<Subject>>> {
        // The remote result is reduced to its subjects list through kotlin-result map, which
        // passes an error result through unchanged; the strategy constant names remote first,
        // otherwise local.
        val data = fetchLiveData(
            fetchRemote = {
                getRemoteSubjectsUseCase.execute(Unit).map { it.subjects }
            },
            fetchLocal = {
                getLocalSubjectsUseCase.execute(Unit)

            },
            fetchStrategy = FETCH_REMOTE_OTHERWISE_LOCAL
        )
        // Each call registers another source, so states from every load and refresh reach
        // listLiveData.
        listLiveData.addSource(data) { data ->
            listLiveData.value = data
        }
        return data
    }

    override fun refresh(): LiveData<StatefulResponse<List<Subject>>> {
        // Only a remote fetch is supplied here, so a refresh has no local source.
        val data = fetchLiveData(
            fetchRemote = {
                getRemoteSubjectsUseCase.execute(Unit).map { it.subjects }
            }
        )
        listLiveData.addSource(data) { data ->
            listLiveData.value = data
        }
        return data
    }
}
