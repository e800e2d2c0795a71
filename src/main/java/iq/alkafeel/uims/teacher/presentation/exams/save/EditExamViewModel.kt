/*
 * Loads an exam from local storage for editing and submits its edited fields. Exam, section and
 * subject GUIDs come from navigation arguments in the saved state. load reads the exam with a
 * local-only fetch and mirrors each response into the inherited itemLiveData. send passes the form
 * values with the exam GUID to the edit use case.
 */
package iq.alkafeel.uims.teacher.presentation.exams.save

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import iq.alkafeel.uims.core.presentation.base.BasePreviewViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.teacher.domain.model.Exam
import iq.alkafeel.uims.teacher.domain.model.Student
import iq.alkafeel.uims.teacher.domain.usecase.exams.EditExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalExamUseCase
import iq.alkafeel.uims.teacher.presentation.exams.ExamsExamType
import java.time.LocalDateTime
import java.util.UUID
import javax.inject.Inject

class EditExamViewModel @Inject constructor(
    private val getLocalExamUseCase: GetLocalExamUseCase,
    private val editExamUseCase: EditExamUseCase,
    application: Application,
    val stateHandle: SavedStateHandle
) : BasePreviewViewModel<Exam>(application) {

    // Fragment arguments stored by simple-stack
    private val navigationKey =
        stateHandle.get<EditExamNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!

    /**
     * The !! above throws NullPointerException during construction if the navigation arguments are
     * missing, so these GUIDs are non-null afterwards.
     */
    val examGuid: UUID = navigationKey.examGuid

    val sectionGuid: UUID = navigationKey.sectionGuid

    val subjectGuid: UUID = navigationKey.subjectGuid

    val students = MediatorLiveData<List<Student>>()

    /**
     * The exam type is sent as its id rather than the enum, and detail may be null. The other
     * values go to Params by position, so any reordering of Params' fields must be matched here.
     */
    fun send(
        title: String, detail: String?, startDate: LocalDateTime, endDate: LocalDateTime,
        isActive: Boolean, showResult: Boolean, type: ExamsExamType
    ) = fetchLiveData(fetchRemote = {
        editExamUseCase.execute(
            EditExamUseCase.Params(
                examGuid, title, detail, startDate,
                endDate, isActive, showResult, type.id
            )
        )
    })

    /**
     * The types of exams
     */
    val types = ExamsExamType.values().toMutableList()

    override fun load(): LiveData<StatefulResponse<Exam>> {
        // No remote fetch is given, so with FETCH_LOCAL_ONLY the exam comes only from the local
        // source.
        val data = fetchLiveData(fetchRemote = null, fetchStrategy = FETCH_LOCAL_ONLY, fetchLocal = {
            getLocalExamUseCase.execute(GetLocalExamUseCase.Params(examGuid))
        })
        itemLiveData.addSource(data) {
            itemLiveData.value = it
        }
        return data
    }

}
