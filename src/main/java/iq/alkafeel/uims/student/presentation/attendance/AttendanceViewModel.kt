package iq.alkafeel.uims.student.presentation.attendance

import android.app.Application
import androidx.lifecycle.LiveData
import iq.alkafeel.uims.core.presentation.BaseViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.domain.usecase.SaveAttendUseCase
import javax.inject.Inject

/**
 * Records the student's attendance with the token of a lecture's session; a token the server does not know for the
 * student is told apart.
 */
class AttendanceViewModel @Inject constructor(
    private val saveAttendUseCase: SaveAttendUseCase,
    application: Application
) : BaseViewModel(application) {

    fun attend(token: String): LiveData<StatefulResponse<Unit>> = fetchLiveData(
        fetchRemote = { saveAttendUseCase.execute(SaveAttendUseCase.Params(token)) },
        networkErrorMapper = { error ->
            if (error.state == 3) i18n(R.string.attendance_unknown_token) else i18n(R.string.network_operation_failed)
        }
    )
}
