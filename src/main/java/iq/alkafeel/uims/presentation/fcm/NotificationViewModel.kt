/*
 * Gives NotificationActivity the stored account as an observable response, built through
 * BaseViewModel's fetch helper around the local-account use case.
 */
package iq.alkafeel.uims.presentation.fcm

import android.app.Application
import androidx.lifecycle.LiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import iq.alkafeel.uims.core.presentation.BaseViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.domain.model.Account
import iq.alkafeel.uims.domain.usecase.account.GetLocalAccountUseCase
import javax.inject.Inject

/**
 * Reads the stored account, whose role decides the main screen a tapped push notification opens.
 */
@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val getLocalAccountUseCase: GetLocalAccountUseCase,
    application: Application
) : BaseViewModel(application) {

    /**
     * The use case takes Unit as input and is wrapped in a lambda, so fetchLiveData, not this
     * method, decides when it runs.
     */
    fun loadAccount(): LiveData<StatefulResponse<Account>> =
        fetchLiveData(null, { getLocalAccountUseCase.execute(Unit) }, FETCH_LOCAL_ONLY)
}
