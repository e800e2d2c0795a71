/*
 * Holds the random-question settings screen for one exam, identified by the navigation key read
 * from saved state. loadSettings fetches the exam and copies its random-question settings into
 * settingsLiveData. send saves per-type question counts, and toggleSettings switches random mode
 * on or off. Both of these turn numeric server error states into localized messages, and all three
 * requests use the same examGuid.
 */
package iq.alkafeel.uims.teacher.presentation.exams

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import iq.alkafeel.uims.core.presentation.BaseViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.teacher.R
import iq.alkafeel.uims.teacher.domain.model.Exam
import iq.alkafeel.uims.teacher.domain.usecase.exams.GetRemoteQuestionsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.SaveRandomExamUseCase
import iq.alkafeel.uims.teacher.domain.usecase.exams.ToggleRandomExamUseCase
import java.util.UUID
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class RandomQuestionsSettingsViewModel @Inject constructor(
    private val getRemoteQuestionsUseCase: GetRemoteQuestionsUseCase,
    private val toggleRandomSettingsUseCase: ToggleRandomExamUseCase,
    private val saveRandomExamUseCase: SaveRandomExamUseCase,
    application: Application,
    val stateHandle: SavedStateHandle
) : BaseViewModel(application) {

    /**
     * The unchecked cast throws at construction if this saved-state entry is absent or holds
     * another type.
     */
    private val navigationKey: RandomQuestionsSettingsNavigationKey =
        stateHandle.get<Any>("___SIMPLE_STACK_FRAGMENT_ARGUMENTS_KEY_TAG___") as RandomQuestionsSettingsNavigationKey

    val examGuid: UUID = navigationKey.examGuid

    val settingsLiveData: MediatorLiveData<Exam.RandomQuestionsSettings>

    init {
        settingsLiveData = MediatorLiveData()
    }

    fun loadSettings(): LiveData<StatefulResponse<Exam>> {
        val data = fetchLiveData(
            { getRemoteQuestionsUseCase.execute(GetRemoteQuestionsUseCase.Params(examGuid)) }
        )

        // The settings are pushed only when they are non-null. A Loading state that carries local
        // exam data fills the form before the remote result arrives. A later Success then
        // overwrites that value.
        settingsLiveData.addSource(data) {
            if (it is StatefulResponse.Success && it.data.randomQuestionsSettings != null)
                settingsLiveData.value = it.data.randomQuestionsSettings!!
            else if (it is StatefulResponse.Loading &&
                (it.localData as Exam?)?.randomQuestionsSettings != null
            )
                settingsLiveData.value = (it.localData as Exam).randomQuestionsSettings!!
        }

        return data
    }

    fun send(singleChoice: Int, multiChoice: Int, blanks: Int, numbers: Int,
             files: Int): LiveData<StatefulResponse<Unit>> {
        return fetchLiveData(
            {
                // The argument order differs from this method's parameter order: blanks comes
                // before multiChoice and singleChoice. Keep the positions aligned with Params when
                // editing.
                saveRandomExamUseCase.execute(
                    SaveRandomExamUseCase.Params(
                        examGuid, blanks, multiChoice, singleChoice, numbers, files
                    )
                )
            },
            networkErrorMapper = {
                i18n(
                    when (it.state) {
                        // Error states 2 to 5 get specific messages, and any other state falls
                        // back to the generic failure text. State 5, an invalid setting, is mapped
                        // only for saving.
                        2 ->
                            R.string.exam_modify_exam_is_active
                        3 ->
                            R.string.exam_not_fount
                        4 ->
                            R.string.exam_modify_has_answered
                        5 ->
                            R.string.random_questions_invalid_setting
                        else -> R.string.network_operation_failed
                    }
                )
            }
        )
    }

    fun toggleSettings(randomSettingsEnabled: Boolean): LiveData<StatefulResponse<Unit>> {
        return fetchLiveData(
            {
                toggleRandomSettingsUseCase.execute(
                    ToggleRandomExamUseCase.Params(examGuid, randomSettingsEnabled)
                )
            },
            networkErrorMapper = {
                i18n(
                    when (it.state) {
                        // This maps the same states as send except 5, so an invalid-setting error
                        // here shows the generic message.
                        2 ->
                            R.string.exam_modify_exam_is_active
                        3 ->
                            R.string.exam_not_fount
                        4 ->
                            R.string.exam_modify_has_answered
                        else -> R.string.network_operation_failed
                    }
                )
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

}
