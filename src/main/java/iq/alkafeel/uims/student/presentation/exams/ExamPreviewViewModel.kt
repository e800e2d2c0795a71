package iq.alkafeel.uims.student.presentation.exams

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import iq.alkafeel.uims.core.presentation.base.BasePreviewViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.Account
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.domain.model.Exam
import iq.alkafeel.uims.student.domain.usecase.exams.GetLocalExamUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.GetRemoteExamUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.SaveDoneExamUseCase
import iq.alkafeel.uims.student.domain.usecase.exams.SaveEnterExamUseCase
import java.util.UUID
import javax.inject.Inject

/**
 * ViewModel for the exam preview screen.
 * Manages exam data fetching from both remote and local sources,
 * and handles marking the exam as completed.
 */
class ExamPreviewViewModel @Inject constructor(
    application: Application,
    private val getLocalExamUseCase: GetLocalExamUseCase,
    private val getRemoteExamsUseCase: GetRemoteExamUseCase,
    private val saveEnterExamUseCase: SaveEnterExamUseCase,
    private val saveDoneExamUseCase: SaveDoneExamUseCase,
    val stateHandle: SavedStateHandle,
    val account: Account
) : BasePreviewViewModel<Exam>(application) {
    /** The unique identifier of the exam to preview. */
    val examGuid: UUID = stateHandle.get<Any>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___")
        ?.let { it as ExamPreviewNavigationKey }!!.examGuid

    /**
     * Load the exam data from local/remote sources and record that the exam was entered.
     * @return LiveData containing the response state.
     */
    override fun load(): LiveData<StatefulResponse<Exam>> {
        // Tries the remote and local exam requests. A NotFoundError becomes the exam_not_found
        // message; any other error returns null from onCustomError.
        val loadedLiveData = fetchLiveData(
            fetchRemote = {
                getRemoteExamsUseCase.execute(GetRemoteExamUseCase.Params(examGuid))
            },
            fetchLocal = {
                getLocalExamUseCase.execute(GetLocalExamUseCase.Params(examGuid))
            },
            onCustomError = { error ->
                when (error) {
                    is Error.NotFoundError -> StatefulResponse.Error(
                        i18n(R.string.exam_not_found)
                    )
                    else -> null
                }
            }
        )
        // Records that the student entered the exam. Its LiveData is dropped and never tied to
        // itemLiveData, so its outcome does not change what load() returns.
        fetchLiveData(
            fetchRemote = {
                saveEnterExamUseCase.execute(SaveEnterExamUseCase.Params(examGuid))
            }
        )
        // Copies every update of the loaded exam into itemLiveData. Sources are never removed
        // here, so each call to load() or refresh() adds one more.
        itemLiveData.addSource(loadedLiveData){itemLiveData.value = it}
        return loadedLiveData
    }

    /**
     * Refresh the exam data from remote source.
     * @return LiveData containing the response state.
     */
    fun refresh(): LiveData<StatefulResponse<Exam>> {
        // Remote only: there is no local fallback, and entering the exam is not recorded again.
        val loadedLiveData = fetchLiveData(
            fetchRemote = {
                getRemoteExamsUseCase.execute(GetRemoteExamUseCase.Params(examGuid))
            },
            onCustomError = { error ->
                when (error) {
                    is Error.NotFoundError -> StatefulResponse.Error(
                        i18n(R.string.exam_not_found)
                    )
                    else -> null
                }
            }
        )
        // Same mirroring as in load(). Sources from earlier loads stay attached.
        itemLiveData.addSource(loadedLiveData){itemLiveData.value = it}
        return loadedLiveData
    }

    /**
     * Mark the exam as completed by the student.
     * @return LiveData containing the response state.
     */
    fun doneExam(): LiveData<StatefulResponse<Unit>> = fetchLiveData(
        fetchRemote = {
            saveDoneExamUseCase.execute(SaveDoneExamUseCase.Params(examGuid))
        },
        networkErrorMapper = { error: Error.NetworkError.StateError ->
            if (error.state == 2) i18n(
                R.string.exam_is_not_active
            )
            else i18n(R.string.network_operation_failed)
        },
        onCustomError = { error ->
            when (error) {
                is Error.NotFoundError -> StatefulResponse.Error(
                    i18n(R.string.exam_not_found)
                )
                else -> null
            }
        }
    )
}
