/*
 * Backs the extra degrees screen. Each fetch replaces the previous one as listLiveData's source.
 * Each response is kept in all and shown through show, which applies the search and then overlays
 * edited, the degrees set but not yet saved. edit records a change and shows the kept response
 * again. save sends every pending change, clears those sent once the server accepts them, and then
 * fetches again from the server.
 */
package iq.alkafeel.uims.teacher.presentation.exams.degrees

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.github.michaelbull.result.Result
import iq.alkafeel.uims.core.presentation.base.BaseListViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.teacher.data.network.request.EditExtraDegreeRequest
import iq.alkafeel.uims.teacher.domain.model.StudentExamExtraDegree
import iq.alkafeel.uims.teacher.domain.usecase.exams.EditExamExtraDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentExtraDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentExtraDegreesUseCase
import java.util.UUID
import javax.inject.Inject

/**
 * The extra degrees of an exam's students, searched by name or code; those set here are listed as set and sent
 * together by save.
 */
class ExtraDegreesViewModel @Inject constructor(
    private val getRemoteStudentExtraDegreesUseCase: GetRemoteStudentExtraDegreesUseCase,
    private val getLocalStudentExtraDegreesUseCase: GetLocalStudentExtraDegreesUseCase,
    private val editExamExtraDegreesUseCase: EditExamExtraDegreesUseCase,
    application: Application,
    val savedStateHandle: SavedStateHandle
) : BaseListViewModel<StudentExamExtraDegree>(application) {

    /**
     * The !! throws at creation unless saved state holds an ExtraDegreesNavigationKey under this
     * key.
     */
    val examGuid: UUID =
        savedStateHandle.get<ExtraDegreesNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!.examGuid

    /** The degrees set and not saved yet, by student. */
    val edited = linkedMapOf<UUID, StudentExamExtraDegree>()

    private val search = MutableLiveData<String?>()
    private var all: StatefulResponse<List<StudentExamExtraDegree>>? = null
    /**
     * The fetch currently feeding listLiveData. It is removed before a new one is added, so a
     * refresh's responses never mix with those of an older fetch.
     */
    private var current: LiveData<StatefulResponse<List<StudentExamExtraDegree>>>? = null

    var searchString: String?
        get() = search.value
        set(value) {
            search.value = value
        }

    init {
        listLiveData.addSource(search) { all?.let { show(it) } }
    }

    override fun load(): LiveData<StatefulResponse<List<StudentExamExtraDegree>>> = loadRefresh(false)

    override fun refresh(): LiveData<StatefulResponse<List<StudentExamExtraDegree>>> = loadRefresh(true)

    private fun loadRefresh(onlyRemote: Boolean): LiveData<StatefulResponse<List<StudentExamExtraDegree>>> {
        // This is null on refresh, so only the remote use case is asked.
        val local: (suspend () -> Result<List<StudentExamExtraDegree>, Error>)? = if (onlyRemote) null else suspend {
            getLocalStudentExtraDegreesUseCase.execute(GetLocalStudentExtraDegreesUseCase.Params(examGuid))
        }
        return fetchLiveData({
            getRemoteStudentExtraDegreesUseCase.execute(GetRemoteStudentExtraDegreesUseCase.Params(examGuid))
        }, local).also { data ->
            current?.let { listLiveData.removeSource(it) }
            current = data
            listLiveData.addSource(data) { response ->
                all = response
                show(response)
            }
        }
    }

    private fun show(response: StatefulResponse<List<StudentExamExtraDegree>>) {
        // A blank or empty search means no filter. Otherwise the trimmed text is matched without
        // regard to case, so "12" matches the code "2012".
        val search = searchString?.trim()?.takeIf { it.isNotEmpty() }
        // Filtering uses the fetched name and code. Then a student with a pending edit is replaced
        // by the edited copy, so a refresh never hides unsaved changes.
        val shown = { list: List<StudentExamExtraDegree> ->
            list.filter { search == null || it.studentName.contains(search, true) || it.studentCode.contains(search, true) }
                .map { edited[it.studentGuid] ?: it }
        }
        listLiveData.value = when (response) {
            is StatefulResponse.Success -> StatefulResponse.Success(shown(response.data))
            is StatefulResponse.Loading -> StatefulResponse.Loading(response.localData?.let(shown))
            else -> response
        }
    }

    fun edit(student: StudentExamExtraDegree, extraDegree: Double, note: String?) {
        // Keyed by studentGuid, so a second edit of the same student overwrites the first; nothing
        // is sent until save.
        edited[student.studentGuid] = student.copy(extraDegree = extraDegree, note = note)
        // Before the first response, all is null and the edit is only stored; it shows once a
        // response arrives.
        all?.let { show(it) }
    }

    /** Sends the degrees set; once saved, they are fetched again. */
    fun save(): LiveData<StatefulResponse<Unit>> {
        // A snapshot taken now, in the linked map's insertion order, so students go in the order
        // they were first edited. If nothing is pending, an empty list is passed.
        val degrees = edited.values.map { EditExtraDegreeRequest.StudentDegree(it.studentGuid, it.extraDegree, it.note) }
        return MediatorLiveData<StatefulResponse<Unit>>().apply {
            addSource(fetchLiveData({ editExamExtraDegreesUseCase.execute(EditExamExtraDegreesUseCase.Params(examGuid, degrees)) })) {
                if (it is StatefulResponse.Success) {
                    // Only the guids in this snapshot are cleared, and only on Success; after a
                    // failure, every edit stays pending for another save.
                    degrees.forEach { degree -> edited.remove(degree.studentGuid) }
                    // refresh fetches from the server only, and its responses reach listLiveData
                    // through the source swap in loadRefresh.
                    refresh()
                }
                value = it
            }
        }
    }
}
