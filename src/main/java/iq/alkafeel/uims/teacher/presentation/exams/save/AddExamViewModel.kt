/*
 * Backs an exam-creation form by loading subjects and sections, deriving cascading department,
 * stage and section pickers, loading students for a chosen section and submitting the exam.
 * Fetched subject/section data fills the subject list plus unfiltered department, stage and
 * section caches. Each selection LiveData then drives the next list through a MediatorLiveData.
 * Filters read earlier selections at the moment of change, so subject must be chosen before
 * department and department before stage. loadStudents also needs a selected subject.
 */
package iq.alkafeel.uims.teacher.presentation.exams.save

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
import iq.alkafeel.uims.teacher.domain.model.Subject
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteStudentsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteSubjectsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.AddExamUseCase
import iq.alkafeel.uims.teacher.presentation.degrees.UiDepartment
import iq.alkafeel.uims.teacher.presentation.exams.ExamsExamType
import iq.alkafeel.uims.teacher.presentation.lectures.UiStage
import java.time.LocalDateTime
import java.util.UUID
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class AddExamViewModel @Inject constructor(
	private val getRemoteSubjectsUseCase: GetRemoteSubjectsUseCase,
	private val getRemoteStudentsUseCase: GetRemoteStudentsUseCase,
	private val addExamUseCase: AddExamUseCase,
	application: Application,
	val stateHandle: SavedStateHandle,
) : BaseViewModel(application) {
	/**
	 * Holds every ExamsExamType constant in declaration order, as values() returns them.
	 */
	val types: List<ExamsExamType> = ExamsExamType.values().toMutableList()
	val subjects = MediatorLiveData<List<Subject>>()
	val subject = MutableLiveData<Subject>()

	private val allDepartments = MediatorLiveData<List<UiDepartment>>()
	val departments = MediatorLiveData<List<UiDepartment>>()
	val department = MutableLiveData<UiDepartment>()

	private val allStages = MediatorLiveData<List<UiStage>>()
	val stages = MediatorLiveData<List<UiStage>>()
	val stage = MutableLiveData<UiStage>()

	private val allSections = MediatorLiveData<List<Section>>()
	val sections = MediatorLiveData<List<Section>>()
	val section = MutableLiveData<Section>()

	val students = MediatorLiveData<List<Student>>()
	private var studentsSource: LiveData<StatefulResponse<List<Student>>>? = null

	init {
		val subjectsLiveData = fetchLiveData(
				null,
				{
					getRemoteSubjectsUseCase.execute(Unit)
				},
				fetchStrategy = FETCH_LOCAL_ONLY
		)

		// Each Success replaces all four lists; failures and loading states leave the previous
		// ones. toHashSet drops equal entries (three sections sharing one department and subject
		// give one UiDepartment) but does not keep section order.
		subjects.addSource(subjectsLiveData) {
			if (it is StatefulResponse.Success) {
				subjects.value = it.data.subjects
				allDepartments.value = it.data.sections.map {
					UiDepartment(
							guid = it.departmentGuid,
							name = it.departmentName,
							subjectGuid = it.subjectGuid
					)
				}.toHashSet().toList()

				allStages.value = it.data.sections.map {
					UiStage(
							guid = it.stageGuid,
							stageName = it.stageName,
							studyName = it.studyName,
							departmentGuid = it.departmentGuid
					)
				}.toHashSet().toList()

				allSections.value = it.data.sections
			}

		}

		// Recomputed only when subject emits, using whatever allDepartments holds then. A null
		// subject, or no data loaded yet, gives an empty list.
		departments.addSource(subject) {
			it?.apply {
				departments.value = allDepartments.value?.filter { it.subjectGuid == this.subjectGuid } ?: listOf()
			} ?: let {
				departments.value = listOf()
			}
		}


		// Stages come from allSections rather than allStages, so they can be narrowed by both the
		// chosen department and the current subject.
		stages.addSource(department) {
			it?.apply {
				stages.value =
						allSections.value?.filter { it.departmentGuid == this.guid && it.subjectGuid == subject.value?.subjectGuid }
								?.map {
									UiStage(
											guid = it.stageGuid,
											stageName = it.stageName,
											studyName = it.studyName,
											departmentGuid = it.departmentGuid
									)
								}
								?.toHashSet()?.toList() ?: listOf()
			} ?: let {
				stages.value = listOf()
			}
		}


		// A section is offered only if its stage, subject and department all match the current
		// selections. A missing subject or department value matches nothing.
		sections.addSource(stage) {
			it?.apply {
				sections.value = allSections.value?.filter { it.stageGuid == this.guid && it.subjectGuid == subject.value?.subjectGuid && it.departmentGuid == department.value?.guid } ?: listOf()
			} ?: let {
				sections.value = listOf()
			}
		}
	}


	/**
	 * Repeats the fetch done in init and attaches a second source to subjects. Whichever source
	 * emits Success last sets the lists.
	 */
	fun loadDestinations(): LiveData<StatefulResponse<SubjectsAndSectionsData>> {

		val liveData = fetchLiveData(
				null,
				{
					getRemoteSubjectsUseCase.execute(Unit)
				},
				fetchStrategy = FETCH_LOCAL_ONLY
		)

		subjects.addSource(liveData) {
			if (it is StatefulResponse.Success) {
				subjects.value = it.data.subjects
				allDepartments.value = it.data.sections.map {
					UiDepartment(
							guid = it.departmentGuid,
							name = it.departmentName,
							subjectGuid = it.subjectGuid
					)
				}.toHashSet().toList()

				allStages.value = it.data.sections.map {
					UiStage(
							guid = it.stageGuid,
							stageName = it.stageName,
							studyName = it.studyName,
							departmentGuid = it.departmentGuid
					)
				}.toHashSet().toList()

				allSections.value = it.data.sections
			}

		}

		return liveData
	}

	/**
	 * Only the guids of subject and section are sent. The students list is passed through as
	 * given.
	 */
	fun send(
			title: String,
			detail: String?,
			startDate: LocalDateTime,
			endDate: LocalDateTime,
			subject: Subject,
			section: Section,
			students: List<UUID>,
			type: ExamsExamType,
	): LiveData<StatefulResponse<Unit>> = fetchLiveData<Unit>(
			{
				addExamUseCase.execute(
						AddExamUseCase.Params(
								title = title,
								description = detail,
								startDate = startDate,
								endDate = endDate,
								subjectGuid = subject.subjectGuid,
								sectionGuid = section.guid,
								studentGuids = students,
								examType = type
						)
				)

			}
	)

	/**
	 * The subject comes from the current selection rather than a parameter. The !! throws if no
	 * subject is selected when the fetch block runs.
	 */
	fun loadStudents(sectionGuid: UUID): LiveData<StatefulResponse<List<Student>>> {
		val liveData = fetchLiveData<List<Student>>(
				{
					getRemoteStudentsUseCase.execute(
							GetRemoteStudentsUseCase.Params(
									subjectGuid = subject.value!!.subjectGuid, sectionGuid = sectionGuid
							)
					)
				}
		)

		// Detaching the previous request ensures that a late reply for an earlier section cannot
		// overwrite the list for the newest one.
		studentsSource?.let { students.removeSource(it) }
		studentsSource = liveData
		students.addSource(liveData) {
			// Non-success states keep the last student list visible instead of clearing it.
			if (it is StatefulResponse.Success) {
				students.value = it.data!!
			}
		}
		return liveData
	}

	override fun onCleared() {
		super.onCleared()
		EventBus.getDefault().unregister(this)
	}

}
