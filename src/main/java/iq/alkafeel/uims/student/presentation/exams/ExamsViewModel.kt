/*
 * Supplies the exam list for a list screen by handing remote and local fetch lambdas to the
 * inherited fetchLiveData, each sorting its result so active exams come first. Each LiveData it
 * returns is also added as a source of listLiveData, which takes every emitted value.
 */
package iq.alkafeel.uims.student.presentation.exams

import android.app.Application
import androidx.lifecycle.LiveData
import com.github.michaelbull.result.map
import iq.alkafeel.uims.core.presentation.base.BaseListViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.student.domain.model.Exam
import iq.alkafeel.uims.student.domain.usecase.exams.GetLocalExamsUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.GetRemoteExamsUseCase
import javax.inject.Inject

class ExamsViewModel @Inject constructor(
    application: Application,
    private val getLocalExamsUseCase: GetLocalExamsUseCase,
    private val getRemoteExamsUseCase: GetRemoteExamsUseCase
) : BaseListViewModel<Exam>(application) {

    /**
     * The sort key !isActive is false for active exams, and false sorts before true; sortedBy is
     * stable, so each group keeps its fetched order.
     */
    override fun load(): LiveData<StatefulResponse<List<Exam>>> {
        // Active exams are listed first
        val data = fetchLiveData(
            fetchRemote = {
                getRemoteExamsUseCase.execute(Unit)
                    .map { data -> data.sortedBy { !it.isActive } }
            },
            fetchLocal = {
                getLocalExamsUseCase.execute(Unit)
                    .map { data -> data.sortedBy { !it.isActive } }
            }
        )
        listLiveData.addSource(data) { listLiveData.value = it }

        return data
    }

    override fun refresh(): LiveData<StatefulResponse<List<Exam>>> {
        // Only a remote fetch lambda is passed here, unlike load.
        val data = fetchLiveData(fetchRemote = {
            getRemoteExamsUseCase.execute(Unit).map { data -> data.sortedBy { !it.isActive } }
        })

        listLiveData.addSource(data) { listLiveData.value = it }
        return data
    }
}
