/*
 * Loads degree cards through fetchLiveData and filters them by the subject GUID read from the
 * navigation key. load() passes both the remote and local use cases; refresh() passes only the
 * remote one. Each call adds its result LiveData as another source of listLiveData. subjects is
 * requested once, when the view model is built. delete() removes a card by its sessionGuid through
 * the remote use case.
 */
package iq.alkafeel.uims.teacher.presentation.degrees

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.github.michaelbull.result.map
import iq.alkafeel.uims.core.presentation.base.BaseListViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.teacher.data.network.SubjectsAndSectionsData
import iq.alkafeel.uims.teacher.domain.model.DegreeCard
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteSubjectsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.DeleteDegreesCardUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetLocalDegreeCardsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetRemoteDegreeCardsUseCase
import javax.inject.Inject

/**
 * The teacher's degree cards, those of the key's subject when it names one. The subjects are fetched
 * at once: adding a card picks among them, from the subjects use case's cache.
 */
class DegreesCardsViewModel @Inject constructor(
    private val getRemoteDegreesCardsUseCase: GetRemoteDegreeCardsUseCase,
    private val getLocalDegreesCardsUseCase: GetLocalDegreeCardsUseCase,
    private val getRemoteSubjectsUseCase: GetRemoteSubjectsUseCase,
    private val deleteDegreesCardUseCase: DeleteDegreesCardUseCase,
    application: Application,
    val savedStateHandle: SavedStateHandle
) : BaseListViewModel<DegreeCard>(application) {

    /**
     * The key is read from saved state under the fragment-arguments tag; without it construction
     * throws. A null subjectGuid means no filtering.
     */
    private val subjectGuid = savedStateHandle.get<DegreesCardsNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!.subjectGuid

    val subjects: LiveData<StatefulResponse<SubjectsAndSectionsData>> =
        fetchLiveData(fetchRemote = { getRemoteSubjectsUseCase.execute(Unit) })

    /**
     * Every call adds another source to listLiveData, and each source writes its values straight
     * through.
     */
    override fun load(): LiveData<StatefulResponse<List<DegreeCard>>> = fetchLiveData(
        fetchRemote = { getRemoteDegreesCardsUseCase.execute(Unit).map(::ofSubject) },
        fetchLocal = { getLocalDegreesCardsUseCase.execute(Unit).map(::ofSubject) }
    ).also { data -> listLiveData.addSource(data) { listLiveData.value = it } }

    override fun refresh(): LiveData<StatefulResponse<List<DegreeCard>>> = fetchLiveData(
        fetchRemote = { getRemoteDegreesCardsUseCase.execute(Unit).map(::ofSubject) }
    ).also { data -> listLiveData.addSource(data) { listLiveData.value = it } }

    /**
     * With subjectGuid null every card passes; otherwise only that subject's cards stay, e.g. 5
     * cards with 2 matching leave 2.
     */
    private fun ofSubject(cards: List<DegreeCard>) = cards.filter { subjectGuid == null || it.subjectGuid == subjectGuid }

    fun delete(card: DegreeCard): LiveData<StatefulResponse<Unit>> =
        fetchLiveData(fetchRemote = { deleteDegreesCardUseCase.execute(DeleteDegreesCardUseCase.Params(card.sessionGuid)) })
}
