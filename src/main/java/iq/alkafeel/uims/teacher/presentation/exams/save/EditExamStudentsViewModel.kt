/*
 * Loads and edits the students taking an exam. The exam, section and subject GUIDs come from
 * navigation arguments in the saved state and parameterise all three use cases. load fetches the
 * exam's current students into itemLiveData. loadStudents fetches all students of the subject and
 * section as exam students into allStudents. send submits the chosen GUIDs.
 */
package iq.alkafeel.uims.teacher.presentation.exams.save

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import com.github.michaelbull.result.map
import iq.alkafeel.uims.core.presentation.base.BasePreviewViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.teacher.domain.model.ExamStudent
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteStudentsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.EditExamStudentsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteExamStudentsUseCase
import java.util.UUID
import javax.inject.Inject

class EditExamStudentsViewModel @Inject constructor(
    private val getRemoteStudentsUseCase: GetRemoteStudentsUseCase,
    private val editExamUseCase: EditExamStudentsUseCase,
    private val getRemoteExamStudentsUseCase: GetRemoteExamStudentsUseCase,
    application: Application,
    val stateHandle: SavedStateHandle
) : BasePreviewViewModel<List<ExamStudent>>(application) {

    // Fragment arguments stored by simple-stack
    private val navigationKey =
        stateHandle.get<EditExamStudentsNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!

    /**
     * The !! on the navigation key throws NullPointerException during construction if the saved
     * state lacks the arguments, so these GUIDs are never null afterwards.
     */
    val examGuid: UUID = navigationKey.examGuid

    val sectionGuid: UUID = navigationKey.sectionGuid

    val subjectGuid: UUID = navigationKey.subjectGuid

    // All students of the subject and section, as exam students
    val allStudents = MediatorLiveData<List<ExamStudent>>()

    /**
     * Sends the chosen student GUIDs with the exam, subject and section GUIDs, and the caller
     * observes the returned LiveData for the outcome.
     */
    fun send(students: List<UUID>) = fetchLiveData(fetchRemote = {
        editExamUseCase.execute(
            EditExamStudentsUseCase.Params(
                examGuid = examGuid, subjectGuid = subjectGuid, sectionGuid = sectionGuid,
                students = students
            )
        )
    })

    override fun load(): LiveData<StatefulResponse<List<ExamStudent>>> {
        val data = fetchLiveData(
            fetchRemote = {
                getRemoteExamStudentsUseCase.execute(GetRemoteExamStudentsUseCase.Params(examGuid))
            }
        )
        // Every response, whatever its state, is copied into itemLiveData, and the same LiveData
        // is still returned to the caller.
        itemLiveData.addSource(data) {
            itemLiveData.value = it
        }
        return data
    }

    fun loadStudents(): LiveData<StatefulResponse<List<ExamStudent>>> {
        // In an Ok result, each Student becomes an ExamStudent bound to examGuid, and an Err
        // result passes through map unchanged.
        val data = fetchLiveData(fetchRemote = {
            getRemoteStudentsUseCase.execute(
                GetRemoteStudentsUseCase.Params(
                    sectionGuid = sectionGuid,
                    subjectGuid = subjectGuid
                )
            ).map { students -> students.map { ExamStudent.fromStudent(it, examGuid) } }
        })

        // Only Success responses update allStudents, so loading or error states keep the last
        // list, and a Success with null data throws on the !!.
        allStudents.addSource(data) { response ->
            if (response is StatefulResponse.Success)
                allStudents.value = response.data!!
        }
        return data
    }

}
