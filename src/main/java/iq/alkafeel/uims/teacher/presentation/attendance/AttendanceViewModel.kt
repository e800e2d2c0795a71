/*
 * Holds one day's attendance rows for the section in the navigation key and sends the teacher's
 * edits back. load() fetches rows for the key's subject, section and current date, maps them to
 * UiAttendance and pipes them into listLiveData. edit() changes a row in place and marks it, and
 * save() sends only the marked rows. The marks are cleared once the save succeeds. A new date
 * takes effect only on the next load() or save().
 */
package iq.alkafeel.uims.teacher.presentation.attendance

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onSuccess
import iq.alkafeel.uims.core.presentation.base.BaseListViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.teacher.data.network.request.SaveAttendanceRequest
import iq.alkafeel.uims.teacher.domain.usecase.attendance.GetLocalAttendanceUseCase
import iq.alkafeel.uims.teacher.domain.usecase.attendance.GetRemoteAttendanceUseCase
import iq.alkafeel.uims.teacher.domain.usecase.attendance.SaveAttendanceUseCase
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * The students of the key's section in its subject on [date], with the hours they missed and a note;
 * edits are kept on the rows until save() sends the edited ones.
 */
class AttendanceViewModel @Inject constructor(
    private val getRemoteAttendanceUseCase: GetRemoteAttendanceUseCase,
    private val getLocalAttendanceUseCase: GetLocalAttendanceUseCase,
    private val saveAttendanceUseCase: SaveAttendanceUseCase,
    application: Application,
    val savedStateHandle: SavedStateHandle
) : BaseListViewModel<UiAttendance>(application) {

    /**
     * Read from the saved state under the fragment arguments tag; !! throws during construction if
     * no AttendanceNavigationKey is stored there.
     */
    private val key = savedStateHandle.get<AttendanceNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!

    /**
     * Starts at today on the device clock; load() and save() read it when they run, not when it
     * was set.
     */
    var date: LocalDate = LocalDate.now()

    /** The stored day shows while the server is asked. */
    override fun load(): LiveData<StatefulResponse<List<UiAttendance>>> = fetchLiveData(
        fetchRemote = {
            getRemoteAttendanceUseCase.execute(GetRemoteAttendanceUseCase.Params(key.subjectGuid, key.sectionGuid, date))
                .map { list -> list.map(UiAttendance::fromDomainModel) }
        },
        fetchLocal = {
            getLocalAttendanceUseCase.execute(GetLocalAttendanceUseCase.Params(key.subjectGuid, key.sectionGuid, date))
                .map { list -> list.map(UiAttendance::fromDomainModel) }
        }
    ).also { data -> listLiveData.addSource(data) { listLiveData.value = it } }

    /**
     * Behaves exactly as load(), stored rows included.
     */
    override fun refresh(): LiveData<StatefulResponse<List<UiAttendance>>> = load()

    fun edit(item: UiAttendance, hoursCount: Double?, notes: String?) {
        item.hoursCount = hoursCount
        item.notes = notes
        item.modified = true
        // Rows are changed in place, so nothing else signals a change. Reassigning the same value
        // makes LiveData notify observers so the edited row is redrawn.
        listLiveData.value = listLiveData.value
    }

    fun save(): LiveData<StatefulResponse<Unit>> {
        // Only rows marked by edit() are sent. With no list yet, or no edits, the request carries
        // an empty student list.
        val edited = listLiveData.value?.get().orEmpty().filter { it.modified }
        // The date is sent as ISO yyyy-MM-dd text, beside the key's subject and section GUIDs.
        val request = SaveAttendanceRequest(
            key.subjectGuid, key.sectionGuid, date.format(DateTimeFormatter.ISO_LOCAL_DATE),
            edited.map { SaveAttendanceRequest.Student(it.studentGuid, it.hoursCount, it.notes) }
        )
        return fetchLiveData({
            // Marks are cleared only on success, so after a failure the same rows are sent again
            // on the next save(). The result is not added to listLiveData, so the caller must
            // observe it.
            saveAttendanceUseCase.execute(SaveAttendanceUseCase.Params(request)).onSuccess { edited.forEach { it.modified = false } }
        })
    }
}
