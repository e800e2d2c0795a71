/*
 * Backs the re-exam screen by reading the exam and subject from the navigation key and loading
 * sections locally, narrowed to that subject. The user then drills down from department to stage
 * to section, loads that section's students and sends the re-exam request. Picking a department
 * recomputes stages, and picking a stage recomputes sections, both from the cached allSections
 * list. So loadDestinations must have delivered data before those selections give non-empty
 * results.
 */
package iq.alkafeel.uims.teacher.presentation.exams

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import iq.alkafeel.uims.core.presentation.BaseViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.teacher.data.network.SubjectsAndSectionsData
import iq.alkafeel.uims.teacher.domain.model.Section
import iq.alkafeel.uims.teacher.domain.model.Student
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteStudentsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteSubjectsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.ReExamUseCase
import iq.alkafeel.uims.teacher.presentation.degrees.UiDepartment
import iq.alkafeel.uims.teacher.presentation.lectures.UiStage
import org.greenrobot.eventbus.EventBus
import java.time.LocalDateTime
import java.util.UUID
import javax.inject.Inject

class ReExamViewModel @Inject constructor(
    private val getRemoteSubjectsUseCase: GetRemoteSubjectsUseCase,
    private val getRemoteStudentsUseCase: GetRemoteStudentsUseCase,
    private val reExamUseCase: ReExamUseCase,
    application: Application,
    val stateHandle: SavedStateHandle,
) : BaseViewModel(application) {

    /**
     * The key is fetched from the saved-state entry with this tag; if it is absent or not a
     * ReExamNavigationKey, the cast throws and the view model cannot be built.
     */
    private val navigationKey =
        stateHandle.get<Any>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___") as ReExamNavigationKey

    val examGuid: UUID = navigationKey.examGuid

    val types = ExamsExamType.values().toMutableList()

    val departments = MediatorLiveData<List<UiDepartment>>()
    val department = MutableLiveData<UiDepartment>()

    private val allStages = MediatorLiveData<List<UiStage>>()
    val stages = MediatorLiveData<List<UiStage>>()
    val stage = MutableLiveData<UiStage>()

    private val allSections = MediatorLiveData<List<Section>>()
    val sections = MediatorLiveData<List<Section>>()
    val section = MutableLiveData<Section>()

    val subjectGuid: UUID = navigationKey.subjectGuid
    val students = MediatorLiveData<List<Student>>()
    private var studentsSource: LiveData<StatefulResponse<List<Student>>>? = null

    init {
        // Stages are derived from allSections rather than allStages, keeping only those of the
        // chosen department. toHashSet drops repeats by UiStage equality, so three sections of one
        // stage give one stage entry when UiStage compares by value.
        stages.addSource(department) { department ->
            department?.let {
                stages.value = allSections.value
                    ?.filter { it.departmentGuid == department.guid }
                    ?.map { UiStage(it.stageGuid, it.stageName, it.studyName, it.departmentGuid) }
                    ?.toHashSet()?.toList() ?: emptyList()
            } ?: kotlin.run {
                stages.value = emptyList()
            }
        }

        // Sections must match both the chosen stage and the current department, since a stage id
        // alone may also appear under another department; a null stage clears the list.
        sections.addSource(stage) { stage ->
            stage?.let {
                sections.value = allSections.value
                    ?.filter {
                        it.stageGuid == stage.guid
                                && it.departmentGuid == department.value?.guid
                    } ?: emptyList()
            } ?: kotlin.run {
                sections.value = emptyList()
            }
        }
    }

    fun loadDestinations(): LiveData<StatefulResponse<SubjectsAndSectionsData>> {
        val data = fetchLiveData(
            null,
            { getRemoteSubjectsUseCase.execute(Unit) },
            fetchStrategy = FETCH_LOCAL_ONLY
        )

        // On success, sections are filtered to this subject and the department, stage and section
        // caches are filled. Other response states leave them unchanged.
        departments.addSource(data) { response ->
            if (response is StatefulResponse.Success) {
                val sections = response.data.sections

                val filterSections = sections.filter { it.subjectGuid == subjectGuid }

                departments.value = filterSections
                    .map { UiDepartment(it.departmentGuid, it.departmentName, it.subjectGuid) }
                    .toHashSet().toList()

                allStages.value = filterSections
                    .map { UiStage(it.stageGuid, it.stageName, it.studyName, it.departmentGuid) }
                    .toHashSet().toList()

                allSections.value = filterSections
            }
        }

        return data
    }

    fun send(
        startDate: LocalDateTime,
        endDate: LocalDateTime,
        section: Section,
        students: List<UUID>
    ): LiveData<StatefulResponse<Unit>> {
        // Sends the re-exam for this view model's exam with the given time window, the section's
        // guid and the chosen student ids.
        return fetchLiveData(
            fetchRemote = {
                reExamUseCase.execute(
                    ReExamUseCase.Params(
                        examGuid = this@ReExamViewModel.examGuid,
                        startDate = startDate,
                        endDate = endDate,
                        sectionGuid = section.guid,
                        studentGuids = students
                    )
                )
            }
        )
    }

    fun loadStudents(sectionGuid: UUID): LiveData<StatefulResponse<List<Student>>> {
        val data: LiveData<StatefulResponse<List<Student>>> = fetchLiveData(
            fetchRemote = {
                getRemoteStudentsUseCase.execute(
                    GetRemoteStudentsUseCase.Params(
                        subjectGuid,
                        sectionGuid
                    )
                )
            }
        )

        // Only one student request feeds students at a time: the previous source is detached
        // first, so an older response for another section cannot overwrite the list.
        studentsSource?.let { students.removeSource(it) }
        studentsSource = data

        students.addSource(data) { response ->
            if (response is StatefulResponse.Success) {
                students.value = response.data!!
            }
        }

        return data
    }

    override fun onCleared() {
        super.onCleared()

        EventBus.getDefault().unregister(this)
    }
}
