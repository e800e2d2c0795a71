/*
 * Drives the add-degree-card form as a cascade of dropdown lists. One subjects request fills the
 * subject list and caches every section, and each later selection narrows the next list from that
 * cache. Choosing a subject filters departments, choosing a department filters stages, and
 * choosing a stage filters sections, each step reading the earlier choices straight from the
 * selection LiveData. A null selection resets its dependent list to empty. send submits the chosen
 * exam data through the add use case and returns that call's response LiveData.
 */
package iq.alkafeel.uims.teacher.presentation.degrees

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import iq.alkafeel.uims.core.presentation.BaseViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.teacher.domain.model.Section
import iq.alkafeel.uims.teacher.domain.model.Subject
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteSubjectsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.degrees.AddRemoteDegreesCardUseCase
import iq.alkafeel.uims.teacher.presentation.lectures.UiStage
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class AddDegreeCardViewModel @Inject constructor(
    private val addDegreeCardsUseCase: AddRemoteDegreesCardUseCase,
    private val getRemoteSubjectsUseCase: GetRemoteSubjectsUseCase,
    application: Application,
    val stateHandle: SavedStateHandle
) : BaseViewModel(application) {
    // Navigation key stored by simple-stack in the fragment arguments
    private val navigationKey: AddDegreeCardNavigationKey =
        stateHandle.get<Any>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___") as AddDegreeCardNavigationKey

    /**
     * Exam type choices, in the enum's declaration order.
     */
    val types = DegreeExamType.values().toMutableList()

    val subjects = MediatorLiveData<List<Subject>>()
    val subject = MutableLiveData<Subject>()

    /**
     * Unfiltered lists filled once from the subjects response; the public lists are filtered views
     * built from these.
     */
    private val allDepartments = MediatorLiveData<List<UiDepartment>>()
    val departments = MediatorLiveData<List<UiDepartment>>()
    val department = MutableLiveData<UiDepartment>()

    private val allStages = MediatorLiveData<List<UiStage>>()
    val stages = MediatorLiveData<List<UiStage>>()
    val stage = MutableLiveData<UiStage>()

    private val allSections = MediatorLiveData<List<Section>>()
    val sections = MediatorLiveData<List<Section>>()

    init {
        subjects.addSource(
            fetchLiveData(
                null,
                {
                    getRemoteSubjectsUseCase.execute(Unit)
                },
                fetchStrategy = FETCH_LOCAL_ONLY
            )
        ) {
            // Only a Success response updates the lists; other states leave any earlier values in
            // place.
            if (it is StatefulResponse.Success) {
                subjects.value = it.data.subjects
                // Deduplicated through UiDepartment equality, which ignores the name: two sections
                // of one department under one subject yield one entry.
                allDepartments.value = it.data.sections.map { item ->
                    UiDepartment(
                        item.departmentGuid,
                        item.departmentName,
                        item.subjectGuid
                    )
                }.toHashSet().toList()
                allStages.value = it.data.sections.map { item ->
                    UiStage(
                        item.stageGuid,
                        item.stageName,
                        item.studyName,
                        item.departmentGuid
                    )
                }.toHashSet().toList()
                allSections.value = it.data.sections
            }
        }
        departments.addSource(subject) {
            if (it != null) {
                // Keeps departments whose subject guid matches the chosen subject; an empty list
                // if nothing is cached yet.
                departments.value = allDepartments.value?.filter { item ->
                    item.subjectGuid == it.subjectGuid
                } ?: listOf()
            } else departments.value = listOf()
        }
        stages.addSource(department) {
            if (it != null) {
                // Stages come from cached sections matching both the chosen department and the
                // currently selected subject, mapped to UiStage, then deduplicated.
                stages.value = allSections.value?.filter { item ->
                    item.departmentGuid == it.guid && item.subjectGuid == subject.value?.subjectGuid
                }?.map { item ->
                    UiStage(
                        item.stageGuid,
                        item.stageName,
                        item.studyName,
                        item.departmentGuid
                    )
                }?.toHashSet()?.toList() ?: listOf()
            } else stages.value = listOf()
        }
        sections.addSource(stage) {
            if (it != null) {
                // A section must match the chosen stage plus the subject and department selected
                // at the moment the stage changes.
                sections.value = allSections.value?.filter { item ->
                    item.stageGuid == it.guid &&
                        item.subjectGuid == subject.value?.subjectGuid &&
                        item.departmentGuid == department.value?.guid
                } ?: listOf()
            } else sections.value = listOf()
        }
    }

    /**
     * Of the selections, only subject guid, section guid and the type id reach the request, with
     * the exam name and date.
     */
    fun send(type: DegreeExamType, subject: Subject, department: UiDepartment, stage: UiStage, section: Section, examName: String, date: String): LiveData<StatefulResponse<Unit>> {
        return fetchLiveData({
            addDegreeCardsUseCase.execute(AddRemoteDegreesCardUseCase.Params(
                subject.subjectGuid,
                section.guid,
                examName,
                date,
                type.id
            ))
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Removes this view model from the default EventBus when it is cleared.
        EventBus.getDefault().unregister(this)
    }
}
