package iq.alkafeel.uims.core.presentation.profile

import android.app.Application

import androidx.lifecycle.LiveData

import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.presentation.BaseViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.domain.usecase.account.ChangePasswordUseCase

import javax.inject.Inject

class ChangePasswordViewModel @Inject constructor(
    private val changePasswordUseCase: ChangePasswordUseCase,
    application: Application
) : BaseViewModel(application) {

    /**
     * Sends the change; the server refuses it (Bad) when the current password is wrong or the
     * repeated one differs. With logout, the account's other sessions end.
     */
    fun changePassword(
        currentPassword: String,
        newPassword: String,
        newPassword2: String,
        logout: Boolean
    ): LiveData<StatefulResponse<Unit>> = fetchLiveData(
        fetchRemote = {
            changePasswordUseCase.execute(
                ChangePasswordUseCase.Params(currentPassword, newPassword, newPassword2, logout)
            )
        },
        networkErrorMapper = { i18n(R.string.password_change_refused) }
    )
}
