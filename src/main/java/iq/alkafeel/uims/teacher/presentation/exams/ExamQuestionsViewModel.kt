/*
 * Loads the questions of one exam for a list screen and keeps the whole Exam in exam. load passes
 * fetchLiveData both a remote and a local fetch, while refresh passes only the remote one. Each
 * successful fetch posts the Exam, then narrows the result to its questions. Responses flow into
 * listLiveData and are mirrored to a LiveData returned to the caller.
 */
package iq.alkafeel.uims.teacher.presentation.exams

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onSuccess
import iq.alkafeel.uims.core.presentation.base.BaseListViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.teacher.domain.model.Exam
import iq.alkafeel.uims.teacher.domain.model.ExamQuestion
import iq.alkafeel.uims.teacher.domain.usecase.exams.DeleteQuestionUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetLocalExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteQuestionsUseCase
import java.util.UUID
import javax.inject.Inject

class ExamQuestionsViewModel @Inject constructor(
    private val getRemoteQuestionsUseCase: GetRemoteQuestionsUseCase,
    private val getLocalExamUseCase: GetLocalExamUseCase,
    private val deleteQuestionUseCase: DeleteQuestionUseCase,
    application: Application,
    val savedStateHandle: SavedStateHandle
) : BaseListViewModel<ExamQuestion>(application) {

    val exam = MutableLiveData<Exam>()
    /**
     * Throws if the saved state holds no ExamQuestionsNavigationKey under this tag, so this view
     * model only works for screens opened with that key.
     */
    val examGuid: UUID =
        savedStateHandle.get<ExamQuestionsNavigationKey>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")!!.examGuid

    override fun load(): LiveData<StatefulResponse<List<ExamQuestion>>> {
        return loadRefresh(false)
    }

    override fun refresh(): LiveData<StatefulResponse<List<ExamQuestion>>> {
        return loadRefresh(true)
    }

    private fun loadRefresh(onlyRemote: Boolean): LiveData<StatefulResponse<List<ExamQuestion>>> {
        val data = if (onlyRemote)
            fetchLiveData({
                // The !! throws when the fetched exam has no question list; exam is set with
                // postValue, which is allowed from any thread.
                getRemoteQuestionsUseCase.execute(GetRemoteQuestionsUseCase.Params(examGuid))
                    .onSuccess { exam.postValue(it) }
                    .map { it.examQuestions!! }
            })
        else
            fetchLiveData({
                getRemoteQuestionsUseCase.execute(GetRemoteQuestionsUseCase.Params(examGuid))
                    .onSuccess { exam.postValue(it) }
                    .map { it.examQuestions!! }
            }, {
                getLocalExamUseCase.execute(GetLocalExamUseCase.Params(examGuid))
                    .onSuccess { exam.postValue(it) }
                    .map { it.examQuestions!! }
            })
        val returned = MutableLiveData<StatefulResponse<List<ExamQuestion>>>()
        // Every call registers another source on listLiveData; its responses update the shared
        // list and also returned, so the caller can follow this one load.
        listLiveData.addSource(data) { response: StatefulResponse<List<ExamQuestion>> ->
            listLiveData.value = response
            returned.value = response
        }
        return returned
    }


    /**
     * Deletes a single question by questionGuid, despite the name; nothing here reloads
     * listLiveData afterwards.
     */
    fun deleteExam(questionGuid: UUID): LiveData<StatefulResponse<Unit>> {
        return fetchLiveData({
            deleteQuestionUseCase.execute(DeleteQuestionUseCase.Params(questionGuid))
        })
    }

}
