/*
 * Backs an exams list screen. Exams are loaded through the base class's fetchLiveData, the last
 * unfiltered response is kept in _list, and a filtered copy is published into listLiveData. Six
 * filter inputs (active flag, types, subjects, departments, stages and search text) are each
 * registered as sources of listLiveData, so a change to any one re-runs applyFilter over _list
 * with the current values of the others. loadSubjects fills the stage, department and subject
 * option lists from one remote call. Delete, notify and re-exam actions each return their own
 * LiveData carrying the state of that operation.
 */
package iq.alkafeel.uims.teacher.presentation.exams

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import iq.alkafeel.uims.core.presentation.base.BaseListViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.data.network.SubjectsAndSectionsData
import iq.alkafeel.uims.teacher.domain.model.Exam
import iq.alkafeel.uims.teacher.domain.model.Section
import iq.alkafeel.uims.teacher.domain.model.Subject
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteSubjectsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.DeleteExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalExamsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteExamsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.ReExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.SendExamNotificationUseCase
import iq.alkafeel.uims.teacher.presentation.degrees.UiDepartment
import iq.alkafeel.uims.teacher.presentation.lectures.UiStage
import java.time.LocalDateTime
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExamsViewModel @Inject constructor(
    private val getRemoteExamsUseCase: GetRemoteExamsUseCase,
    private val getLocalExamsUseCase: GetLocalExamsUseCase,
    private val getRemoteSubjectsUseCase: GetRemoteSubjectsUseCase,
    private val deleteExamUseCase: DeleteExamUseCase,
    private val sendExamNotificationUseCase: SendExamNotificationUseCase,
    private val reExamUseCase: ReExamUseCase,

    application: Application,
    val savedStateHandle: SavedStateHandle,
) : BaseListViewModel<Exam>(application) {

    /**
     * Holds the most recent unfiltered exams response. The filter listeners read it and do nothing
     * while it is still null, that is, before load or refresh has emitted.
     */
    private val _list = MediatorLiveData<StatefulResponse<List<Exam>>>()
    private val _search = MutableLiveData<String>()
    /**
     * The exams LiveData currently attached to listLiveData. It is kept so that the next load or
     * refresh can detach it before attaching its own; otherwise two sources would both push
     * filtered lists.
     */
    private var examsSource: LiveData<StatefulResponse<List<Exam>>>? = null
    /**
     * The running filter coroutine. It is cancelled each time applyFilter starts again, so an
     * older, slower pass cannot post its result after a newer one.
     */
    private var filterJob: Job? = null

    val stages = MediatorLiveData<List<UiStage>>()
    val departments = MediatorLiveData<List<UiDepartment>>()
    val subjects = MediatorLiveData<List<Subject>>()
    /**
     * Options for the type filter. Selected entries are matched against Exam.examType by their id.
     */
    val types = ExamsExamType.values().toMutableList()

    val selectedStages: MutableLiveData<List<String>> = MutableLiveData()
    val selectedDepartments: MutableLiveData<List<String>> = MutableLiveData()
    val selectedSubjects: MutableLiveData<List<String>> = MutableLiveData()
    val selectedTypes: MutableLiveData<List<ExamsExamType>> = MutableLiveData()
    /**
     * Active filter: null means no filter, 1 keeps only exams active for students, and any other
     * number keeps only inactive ones.
     */
    val selectedActive: MutableLiveData<Int> = MutableLiveData()

    init {
        // Each lambda below re-filters with the value that just changed and the current values of
        // the remaining filters. All of them post into listLiveData.
        val activeChanged: (status: Int?) -> Unit = { status ->
            _list.value?.let { list ->
                applyFilter(
                    list, status,
                    selectedTypes.value,
                    selectedSubjects.value,
                    selectedDepartments.value,
                    _search.value,
                    selectedStages.value
                ) {
                    listLiveData.postValue(it)
                }
            }
        }
        val typeChanged: (type: List<ExamsExamType>?) -> Unit = { types ->
            _list.value?.let { list ->
                applyFilter(
                    list, selectedActive.value,
                    types,
                    selectedSubjects.value,
                    selectedDepartments.value,
                    _search.value,
                    selectedStages.value
                ) {
                    listLiveData.postValue(it)
                }
            }
        }
        val subjectChanged: (subject: List<String>?) -> Unit = { subjects ->
            _list.value?.let { list ->
                applyFilter(
                    list, selectedActive.value,
                    selectedTypes.value,
                    subjects,
                    selectedDepartments.value,
                    _search.value,
                    selectedStages.value
                ) {
                    listLiveData.postValue(it)
                }
            }
        }
        val departmentChanged: (departments: List<String>?) -> Unit = { departments ->
            _list.value?.let { list ->
                applyFilter(
                    list, selectedActive.value,
                    selectedTypes.value,
                    selectedSubjects.value,
                    departments,
                    _search.value,
                    selectedStages.value
                ) {
                    listLiveData.postValue(it)
                }
            }
        }
        val stagesChanged: (stages: List<String>?) -> Unit = { stages ->
            _list.value?.let { list ->
                applyFilter(
                    list, selectedActive.value,
                    selectedTypes.value,
                    selectedSubjects.value,
                    selectedDepartments.value,
                    _search.value,
                    stages
                ) {
                    listLiveData.postValue(it)
                }
            }
        }
        val searchChanged: (search: String?) -> Unit = { search ->
            _list.value?.let { list ->
                applyFilter(
                    list, selectedActive.value,
                    selectedTypes.value,
                    selectedSubjects.value,
                    selectedDepartments.value,
                    search,
                    selectedStages.value
                ) {
                    listLiveData.postValue(it)
                }
            }
        }


        // These observers only run while listLiveData is observed. A source that already holds a
        // value is delivered once when it becomes active.
        listLiveData.addSource(selectedActive) { state ->
            activeChanged(state)
        }

        listLiveData.addSource(_search) { search ->
            searchChanged(search)
        }

        listLiveData.addSource(selectedStages) { stages ->
            stagesChanged(stages)
        }

        listLiveData.addSource(selectedSubjects) { subjects ->
            subjectChanged(subjects)
        }

        listLiveData.addSource(selectedTypes) { type ->
            typeChanged(type)
        }

        listLiveData.addSource(selectedDepartments) { departments ->
            departmentChanged(departments)
        }
    }

    /**
     * Fetches subjects with their sections from the server and, on success, derives the three
     * filter option lists. Error and Loading responses leave the lists unchanged.
     */
    fun loadSubjects(): LiveData<StatefulResponse<SubjectsAndSectionsData>> {
        return this.fetchLiveData(fetchRemote = {
            getRemoteSubjectsUseCase.execute(Unit)
        }).also { subjectsLiveData ->
            stages.addSource(subjectsLiveData) { response ->
                when (response) {
                    is StatefulResponse.Success -> {
                        // Sections are mapped to UiStage and deduplicated through a HashSet, so
                        // this relies on UiStage equality. Two sections sharing stageGuid,
                        // stageName, studyName and departmentGuid give one stage. The resulting
                        // order follows the set, not the server.
                        stages.value = response.data.sections.map {
                            UiStage(
                                it.stageGuid,
                                it.stageName,
                                it.studyName,
                                it.departmentGuid
                            )
                        }.toHashSet().toList()

                        // Departments are deduplicated the same way, with subjectGuid included in
                        // each entry. One department linked to two subjects therefore stays as two
                        // entries if equality covers all three fields.
                        departments.value = response.data.sections.map {
                            UiDepartment(
                                it.departmentGuid,
                                it.departmentName,
                                it.subjectGuid
                            )
                        }.toHashSet().toList()

                        subjects.value = response.data.subjects
                    }
                    is StatefulResponse.Error -> {
                    }
                    is StatefulResponse.Loading -> {

                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The first load asks for both local and remote data, so cached exams can appear while the
     * remote call runs.
     */
    override fun load(): LiveData<StatefulResponse<List<Exam>>> {
        return loadRefresh(false)
    }

    /**
     * A refresh fetches remotely only, skipping the local source.
     */
    override fun refresh(): LiveData<StatefulResponse<List<Exam>>> {
        return loadRefresh(true)
    }

    private fun loadRefresh(onlyRemote: Boolean): LiveData<StatefulResponse<List<Exam>>> {
        return if (onlyRemote) {
            this.fetchLiveData(fetchRemote = {
                getRemoteExamsUseCase.execute(Unit)
            })

        } else {
            val liveData = this.fetchLiveData(fetchRemote = {
                getRemoteExamsUseCase.execute(Unit)
            }, fetchLocal = {
                getLocalExamsUseCase.execute(Unit)
            })

            liveData

        }.also { liveData ->
            examsSource?.let { listLiveData.removeSource(it) }
            examsSource = liveData
            // Every emission is filtered with the current selections and also stored unfiltered in
            // _list. Later filter changes reuse that stored copy without refetching.
            listLiveData.addSource(liveData) {
                applyFilter(
                    it,
                    selectedActive.value,
                    selectedTypes.value,
                    selectedSubjects.value,
                    selectedDepartments.value,
                    _search.value,
                    selectedStages.value
                ) {
                    listLiveData.postValue(it)
                }

                // _list is written after applyFilter launches. This is harmless because the
                // coroutine filters the response passed in, not _list.
                _list.value = it
            }
        }
    }


    /**
     * Builds the filter from nullable inputs, then filters the response on Dispatchers.IO and
     * calls then on the main thread. A null or empty input disables that criterion rather than
     * matching nothing.
     */
    private fun applyFilter(
        response: StatefulResponse<out List<Exam>>,
        state: Int?,
        types: List<ExamsExamType>?,
        subjects: List<String>?,
        departments: List<String>?,
        search: String?,
        stages: List<String>?,
        then: (response: StatefulResponse<out List<Exam>>) -> Unit,
    ) {
        // A blank search means no search. Both the title and the query are lowercased, so "Math"
        // matches a title "Final MATH exam".
        val searchLc = search?.lowercase()?.takeIf { it.isNotBlank() }
        val activeState = when (state) {
            null -> null
            1 -> true
            else -> false
        }
        // Empty selections become null. An empty type list therefore shows all types instead of
        // none.
        val selectedTypesInt = types?.map { it.id }?.takeIf { it.isNotEmpty() }
        val selectedSubjects = subjects?.takeIf { subjects ->
            subjects.isNotEmpty()
        }
        val selectedDepartments = departments?.takeIf { departments ->
            departments.isNotEmpty()
        }
        val selectedStages = stages?.takeIf { stages ->
            stages.isNotEmpty()
        }

        // Filtering runs off the main thread and results are handed back on the main thread. Every
        // filter change or new response cancels the previous coroutine and launches its own.
        filterJob?.cancel()
        filterJob = viewModelScope.launch(Dispatchers.IO) {
            // An exam passes only if every criterion that is present holds. For example, with
            // search "quiz", types [1] and state 1, an exam titled "Quiz 3" with examType 1 and
            // isActiveForStudents true is kept. The same exam with isActiveForStudents false is
            // dropped.
            val predicate: (x: Exam) -> Boolean = { item ->
                (searchLc == null || item.title.lowercase().contains(searchLc))
                        && (selectedSubjects == null || selectedSubjects.contains(item.subjectName))
                        && (selectedDepartments == null || selectedDepartments.contains(item.departmentName))
                        && (selectedStages == null || selectedStages.contains(item.stageName))
                        && (selectedTypesInt == null || selectedTypesInt.contains(item.examType))
                        && (activeState == null || item.isActiveForStudents == activeState)
            }

            when (response) {
                is StatefulResponse.Success -> {
                    // Only Success data is filtered. A new Success wrapping the filtered list is
                    // handed on.
                    val final = response.data.filter(predicate)
                    withContext(Dispatchers.Main) { then(StatefulResponse.Success(final)) }
                }
                is StatefulResponse.Error -> {
                    // Errors pass through untouched, so the screen can show the message.
                    withContext(Dispatchers.Main) { then(response) }
                }
                is StatefulResponse.Loading -> {
                    // A Loading response with no local data posts nothing, so the screen keeps its
                    // previous list until the remote result arrives.
                    val final = response.localData?.filter(predicate) ?: return@launch
                    withContext(Dispatchers.Main) { then(StatefulResponse.Loading(final)) }

                }
                else -> {}
            }
        }
    }

    /**
     * Writes use setValue, so setting searchString must happen on the main thread. The _search
     * source then re-filters.
     */
    var searchString: String?
        get() = _search.value
        set(value) {
            this._search.value = value
        }

    /**
     * Deletes an exam on the server. Known error state codes are turned into specific messages,
     * and any other code falls back to a generic failure text.
     */
    fun deleteExam(examGuid: UUID): LiveData<StatefulResponse<Unit>> {
        return this.fetchLiveData(fetchRemote = {
            deleteExamUseCase.execute(DeleteExamUseCase.Params(examGuid))

        }, networkErrorMapper = { error ->
            when (error.state) {
                // State 2 means the exam cannot be deleted while it is active.
                2 -> i18n(R.string.exam_is_active)
                3 -> i18n(R.string.exam_not_fount)
                // State 4 means the exam already has answers.
                4 -> i18n(R.string.exam_delete_has_answered)
                else -> i18n(R.string.network_operation_failed)
            }
        })
    }

    /**
     * Asks the server to send a notification for the given exam. The result carries no data.
     */
    fun sendExamNotification(examGuid: UUID): LiveData<StatefulResponse<Unit>> {
        return this.fetchLiveData(fetchRemote = {
            sendExamNotificationUseCase.execute(SendExamNotificationUseCase.Params(examGuid))
        })
    }

    /**
     * Schedules a re-exam for the given students within the date range. Only the section's guid is
     * sent, not the whole Section.
     */
    fun reExam(
        examGuid: UUID,
        startDate: LocalDateTime,
        endDate: LocalDateTime,
        section: Section,
        students: List<UUID>,
    ): LiveData<StatefulResponse<Unit>> {
        return this.fetchLiveData(fetchRemote = {
            reExamUseCase.execute(
                ReExamUseCase.Params(
                    examGuid,
                    startDate,
                    endDate,
                    section.guid,
                    students
                )
            )
        })
    }
}
