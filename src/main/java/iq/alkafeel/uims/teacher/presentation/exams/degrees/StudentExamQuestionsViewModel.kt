/*
 * Reads the exam and student guids from the navigation key in saved state and loads that student's
 * exam. It posts the whole exam to exam and the exam's questions into the inherited listLiveData.
 * load() gives fetchLiveData both a remote and a local source, while refresh() gives it only the
 * remote one.
 */
package iq.alkafeel.uims.teacher.presentation.exams.degrees

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onSuccess
import com.github.michaelbull.result.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import iq.alkafeel.uims.core.presentation.base.BaseListViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.teacher.domain.model.Exam
import iq.alkafeel.uims.teacher.domain.model.ExamQuestion
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalStudentExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteStudentExamUseCase
import java.util.UUID
import javax.inject.Inject

/**
 * An exam's questions with one student's answers and the degrees they got.
 */
@HiltViewModel
class StudentExamQuestionsViewModel @Inject constructor(
    private val getRemoteStudentExamUseCase: GetRemoteStudentExamUseCase,
    private val getLocalStudentExamUseCase: GetLocalStudentExamUseCase,
    application: Application,
    val savedStateHandle: SavedStateHandle
) : BaseListViewModel<ExamQuestion>(application) {

    /**
     * The screen's key is stored under this saved-state name; !! throws if it is absent.
     */
    private val navigationKey =
        savedStateHandle.get<StudentExamQuestionsNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!

    val examGuid: UUID = navigationKey.examGuid

    val studentGuid: UUID = navigationKey.studentGuid

    val exam = MutableLiveData<Exam>()

    override fun load(): LiveData<StatefulResponse<List<ExamQuestion>>> = loadRefresh(false)

    override fun refresh(): LiveData<StatefulResponse<List<ExamQuestion>>> = loadRefresh(true)

    private fun loadRefresh(onlyRemote: Boolean): LiveData<StatefulResponse<List<ExamQuestion>>> {
        // A lambda, not a result, so fetchLiveData runs it when it chooses; null on refresh means
        // no local read.
        val local: (suspend () -> Result<List<ExamQuestion>, Error>)? = if (onlyRemote) null else suspend {
            getLocalStudentExamUseCase.execute(GetLocalStudentExamUseCase.Params(examGuid, studentGuid))
                .onSuccess { exam.postValue(it) }.map { it.examQuestions!! }
        }
        return fetchLiveData({
            getRemoteStudentExamUseCase.execute(GetRemoteStudentExamUseCase.Params(examGuid, studentGuid))
                .onSuccess { exam.postValue(it) }.map { it.examQuestions!! }
        }, local).also { data -> listLiveData.addSource(data) { listLiveData.value = it } }
    }
}
