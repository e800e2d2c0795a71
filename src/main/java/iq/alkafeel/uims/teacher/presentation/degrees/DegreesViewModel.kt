/*
 * Each load first reads the stored card by sessionGuid and publishes it to card. It then fetches
 * degrees for that card's section from the remote or local use case. The last unfiltered response
 * is kept, so a new search or an edit can refill listLiveData without a new request. save() sends
 * only rows flagged modified and clears their flags on success. finish() marks the card done
 * remotely, then reads the stored card again.
 */
package iq.alkafeel.uims.teacher.presentation.degrees

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onSuccess
import iq.alkafeel.uims.core.presentation.base.BaseListViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.teacher.data.network.request.EditDegreesRequest
import iq.alkafeel.uims.teacher.domain.model.DegreeCard
import iq.alkafeel.uims.teacher.domain.model.StudentDegree
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetLocalDegreeCardUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetLocalDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.GetRemoteDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.SetDegreesDoneUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.SetRemoteDegreesUseCase
import javax.inject.Inject

/**
 * The students' degrees of the key's degree card (its section is read from the card, stored or the remote's),
 * searched by name or code. Edits are kept on the rows until save() sends the edited ones; finish()
 * closes the card.
 */
class DegreesViewModel @Inject constructor(
    private val getRemoteDegreesUseCase: GetRemoteDegreesUseCase,
    private val getLocalDegreesUseCase: GetLocalDegreesUseCase,
    private val setDegreesDoneUseCase: SetDegreesDoneUseCase,
    private val setRemoteDegreesUseCase: SetRemoteDegreesUseCase,
    private val getLocalDegreeCardUseCase: GetLocalDegreeCardUseCase,
    application: Application,
    val savedStateHandle: SavedStateHandle
) : BaseListViewModel<StudentDegree>(application) {

    /**
     * Without the navigation key in saved state, `!!` throws at construction.
     */
    private val sessionGuid = savedStateHandle.get<DegreesNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!.sessionGuid

    val card = MutableLiveData<DegreeCard>()

    /**
     * Unfiltered source for show(), so successive searches never narrow an already filtered list.
     */
    private var response: StatefulResponse<List<StudentDegree>>? = null

    var searchString: String? = null
        set(value) {
            field = value
            // Before the first load there is no response, so a new search only waits for it.
            response?.let { show(it) }
        }

    private suspend fun localCard() =
        getLocalDegreeCardUseCase.execute(GetLocalDegreeCardUseCase.Params(sessionGuid)).onSuccess { card.postValue(it) }

    override fun load(): LiveData<StatefulResponse<List<StudentDegree>>> = fetchLiveData(
        fetchRemote = { localCard().andThen { getRemoteDegreesUseCase.execute(GetRemoteDegreesUseCase.Params(sessionGuid, it.sectionGuid)) } },
        fetchLocal = { localCard().andThen { getLocalDegreesUseCase.execute(GetLocalDegreesUseCase.Params(sessionGuid, it.sectionGuid)) } }
    ).also { data ->
        listLiveData.addSource(data) {
            response = it
            show(it)
        }
    }

    override fun refresh(): LiveData<StatefulResponse<List<StudentDegree>>> = load()

    private fun show(response: StatefulResponse<List<StudentDegree>>) {
        val text = searchString
        // Only Success is filtered, by name or code ignoring case: e.g. 'ali' keeps Ali Hasan and
        // code ALI12. Loading and error states pass through unchanged.
        listLiveData.value = if (response is StatefulResponse.Success && !text.isNullOrBlank())
            StatefulResponse.Success(response.data.filter { it.fullName.contains(text, true) || it.studentCode.contains(text, true) })
        else response
    }

    fun edit(degree: StudentDegree, examDegree: Double, note: String?) {
        // Changes the row object itself, the same object held in response, so the edit survives
        // filtering.
        degree.examDegree = examDegree
        degree.note = note
        degree.modified = true
        response?.let { show(it) }
    }

    fun save(): LiveData<StatefulResponse<Unit>> {
        // Collected when save() is called, so a row edited while the request runs is not sent and
        // keeps its flag.
        val edited = response?.get().orEmpty().filter { it.modified }
        return fetchLiveData({
            setRemoteDegreesUseCase.execute(SetRemoteDegreesUseCase.Params(edited.map { EditDegreesRequest(it.guid, it.examDegree, it.note) }))
                .onSuccess { edited.forEach { it.modified = false } }
        })
    }

    fun finish(): LiveData<StatefulResponse<Unit>> = fetchLiveData({
        // map { } drops the card so the result is Unit. A failed done request skips the re-read of
        // the card.
        setDegreesDoneUseCase.execute(SetDegreesDoneUseCase.Params(sessionGuid)).andThen { localCard() }.map { }
    })
}
