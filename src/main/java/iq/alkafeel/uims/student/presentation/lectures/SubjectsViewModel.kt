/*
 * Supplies the student's subjects to SubjectsFragment through the inherited listLiveData. load
 * tries the server and falls back to stored subjects, while refresh asks the server only. Both add
 * the fetch's LiveData as a source of listLiveData, so its values reach the fragment's observer.
 */
package iq.alkafeel.uims.student.presentation.lectures

import android.app.Application
import androidx.lifecycle.LiveData
import iq.alkafeel.uims.core.presentation.base.BaseListViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.student.domain.model.Subject
import iq.alkafeel.uims.student.domain.usecase.subjects.GetLocalSubjectsUseCase
import iq.alkafeel.uims.student.domain.usecase.subjects.GetRemoteSubjectsUseCase
import javax.inject.Inject

/**
 * Injected with the two use cases. fetchLiveData, listLiveData and FETCH_REMOTE_OTHERWISE_LOCAL
 * come from BaseListViewModel.
 */
class SubjectsViewModel @Inject constructor(
    application: Application,
    private val getLocalSubjectsUseCase: GetLocalSubjectsUseCase,
    private val getRemoteSubjectsUseCase: GetRemoteSubjectsUseCase
) : BaseListViewModel<Subject>(application) {

    /** The server's subjects, or the stored ones when the server can't be had. */
    override fun load(): LiveData<StatefulResponse<List<Subject>>> = fetchLiveData(
        fetchRemote = { getRemoteSubjectsUseCase.execute(Unit) },
        fetchLocal = { getLocalSubjectsUseCase.execute(Unit) },
        fetchStrategy = FETCH_REMOTE_OTHERWISE_LOCAL
    ).also { data -> listLiveData.addSource(data) { listLiveData.value = it } }

    /**
     * There is no local fallback, so a failed refresh reaches the list as the fetch's own result.
     */
    override fun refresh(): LiveData<StatefulResponse<List<Subject>>> =
        fetchLiveData({ getRemoteSubjectsUseCase.execute(Unit) }).also { data ->
            listLiveData.addSource(data) { listLiveData.value = it }
        }
}
