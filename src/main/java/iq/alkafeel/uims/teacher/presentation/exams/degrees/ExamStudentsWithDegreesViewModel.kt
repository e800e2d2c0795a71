/*
 * Backs the screen that lists an exam's students and their degrees. loadRefresh starts a fetch and
 * feeds its responses into listLiveData. Each response is kept whole in all, counted into counts,
 * and filtered by the search before it is shown. A change of searchString filters the last kept
 * response again without fetching. loadExam posts the exam into exam, and exportToExcel then names
 * the sheet after its title; autoGrade and openFile each run on their own.
 */
package iq.alkafeel.uims.teacher.presentation.exams.degrees

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onSuccess
import iq.alkafeel.uims.core.presentation.base.BaseListViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.core.utils.FileOpenUtils
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.teacher.domain.model.Exam
import iq.alkafeel.uims.teacher.domain.model.StudentExamDegree
import iq.alkafeel.uims.teacher.domain.usecase.exams.AutoGradeAnswersUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.ExportExamResultsToExcelUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentWithDegreesUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentWithDegreesUseCase
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject

/**
 * An exam's students with their degrees, searched by name or code, with how many started and finished it; the
 * answers graded automatically, the results exported to an .xlsx file.
 */
@HiltViewModel
class ExamStudentsWithDegreesViewModel @Inject constructor(
    private val getRemoteExamUseCase: GetRemoteExamUseCase,
    private val getRemoteStudentWithDegreesUseCase: GetRemoteStudentWithDegreesUseCase,
    private val getLocalStudentWithDegreesUseCase: GetLocalStudentWithDegreesUseCase,
    private val autoGradeAnswersUseCase: AutoGradeAnswersUseCase,
    private val exportExamResultsToExcelUseCase: ExportExamResultsToExcelUseCase,
    private val getLocalExamUseCase: GetLocalExamUseCase,
    application: Application,
    val savedStateHandle: SavedStateHandle
) : BaseListViewModel<StudentExamDegree>(application) {

    /**
     * Read from saved state under the key the navigation stores it with. The !! throws at creation
     * if no ExamStudentsWithDegreesNavigationKey is there, so this view model can only back a
     * screen opened through that key.
     */
    private val navigationKey =
        savedStateHandle.get<ExamStudentsWithDegreesNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!

    val examGuid: UUID = navigationKey.examGuid

    val exam = MutableLiveData<Exam>()

    /** Counted over all the students, whatever the search. */
    val counts = MutableLiveData<Counts>()

    private val search = MutableLiveData<String?>()
    /**
     * The last response, unfiltered, so a new search can be applied without fetching; it is null
     * until the first response arrives.
     */
    private var all: StatefulResponse<List<StudentExamDegree>>? = null

    var searchString: String?
        get() = search.value
        set(value) {
            search.value = value
        }

    init {
        // Before any response, all is null and a search change does nothing; after that, each
        // change filters the kept response again.
        listLiveData.addSource(search) { all?.let { listLiveData.value = filter(it) } }
    }

    /** A student started the exam once they answered anything, and finished it once they answered every question. */
    data class Counts(val students: Int, val started: Int, val notStarted: Int, val finished: Int, val notFinished: Int) {
        /**
         * Example: four students, where A started with 0 unanswered, B started with 2 unanswered,
         * and C and D did not start. This gives students 4, started 2, notStarted 2, finished 1,
         * notFinished 1. Students who did not start count in neither finished nor notFinished.
         */
        constructor(list: List<StudentExamDegree>) : this(
            list.size, list.count { it.studentStatus }, list.count { !it.studentStatus },
            list.count { it.studentStatus && it.questionsNotAnsweredCount == 0 },
            list.count { it.studentStatus && it.questionsNotAnsweredCount > 0 }
        )
    }

    override fun load(): LiveData<StatefulResponse<List<StudentExamDegree>>> = loadRefresh(false)

    override fun refresh(): LiveData<StatefulResponse<List<StudentExamDegree>>> = loadRefresh(true)

    private fun loadRefresh(onlyRemote: Boolean): LiveData<StatefulResponse<List<StudentExamDegree>>> {
        // refresh passes no local source, so only the remote use case is asked; load also offers
        // the stored list.
        val local: (suspend () -> Result<List<StudentExamDegree>, Error>)? = if (onlyRemote) null else suspend {
            getLocalStudentWithDegreesUseCase.execute(GetLocalStudentWithDegreesUseCase.Params(examGuid))
        }
        return fetchLiveData({
            getRemoteStudentWithDegreesUseCase.execute(GetRemoteStudentWithDegreesUseCase.Params(examGuid))
        }, local).also { data ->
            listLiveData.addSource(data) { response ->
                all = response
                // Counts come from the whole response before filtering, so a search never changes
                // them.
                response.get()?.let { counts.value = Counts(it) }
                listLiveData.value = filter(response)
            }
        }
    }

    private fun filter(response: StatefulResponse<List<StudentExamDegree>>): StatefulResponse<List<StudentExamDegree>> {
        // A null, empty or blank search returns the response unchanged. Otherwise the trimmed text
        // is used, so "  ali " searches for "ali".
        val search = searchString?.trim()?.takeIf { it.isNotEmpty() } ?: return response
        // A case-insensitive substring match on name or code, where a null name or code is
        // skipped. So "ali" matches a student named "Ali Hasan".
        val matches = { it: StudentExamDegree -> listOfNotNull(it.studentName, it.studentCode).any { text -> text.contains(search, true) } }
        // Only the data of Success and the local data of Loading are filtered; any other state
        // passes through as it is.
        return when (response) {
            is StatefulResponse.Success -> StatefulResponse.Success(response.data.filter(matches))
            is StatefulResponse.Loading -> StatefulResponse.Loading(response.localData?.filter(matches))
            else -> response
        }
    }

    /** The exam, from the server, else as stored. */
    fun loadExam(): LiveData<StatefulResponse<Exam>> = fetchLiveData(
        { getRemoteExamUseCase.execute(GetRemoteExamUseCase.Params(examGuid)).onSuccess { exam.postValue(it) } },
        { getLocalExamUseCase.execute(GetLocalExamUseCase.Params(examGuid)).onSuccess { exam.postValue(it) } },
        FETCH_REMOTE_OTHERWISE_LOCAL
    )

    /** The server grades the answers it can. */
    fun autoGrade(): LiveData<StatefulResponse<Unit>> = fetchLiveData({
        autoGradeAnswersUseCase.execute(AutoGradeAnswersUseCase.Params(examGuid))
    })

    /** The results sheet, named after the exam. */
    fun exportToExcel(): LiveData<StatefulResponse<File>> = fetchLiveData({
        // Uses the loaded exam's title, and falls back to the navigation key's title when loadExam
        // has not posted one yet.
        exportExamResultsToExcelUseCase.execute(
            ExportExamResultsToExcelUseCase.Params(examGuid, exam.value?.title ?: navigationKey.title)
        )
    })

    fun openFile(file: File): Result<File, Error> = FileOpenUtils.open(getApplication(), file)
}
