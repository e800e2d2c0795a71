/*
 * Gives the profile screen the injected account and a stream of subjects. The subjects getter
 * passes BaseViewModel.fetchLiveData a remote fetch and a local fetch for cached subjects. The
 * remote result is reduced to its subject list. The fragment observes the StatefulResponse states
 * from the returned LiveData.
 */
package iq.alkafeel.uims.teacher.presentation.profile

import android.app.Application

import androidx.lifecycle.LiveData

import com.github.michaelbull.result.map

import iq.alkafeel.uims.core.presentation.BaseViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.domain.model.Account
import iq.alkafeel.uims.teacher.domain.model.Subject
import iq.alkafeel.uims.teacher.domain.usecase.GetLocalSubjectsUseCase
import iq.alkafeel.uims.teacher.domain.usecase.GetRemoteSubjectsUseCase

import javax.inject.Inject

class ProfilePreviewViewModel @Inject constructor(
    val account: Account,
    application: Application,
    private val getLocalSubjectsUseCase: GetLocalSubjectsUseCase,
    private val getRemoteSubjectsUseCase: GetRemoteSubjectsUseCase
) : BaseViewModel(application) {

    /**
     * This is a custom getter, so each read calls fetchLiveData again rather than returning a
     * stored LiveData.
     */
    val subjects: LiveData<StatefulResponse<List<Subject>>>
        get() = fetchLiveData(fetchRemote = {
            return@fetchLiveData getRemoteSubjectsUseCase.execute(Unit).map { it.subjects }
        }, {
            getLocalSubjectsUseCase.execute(Unit)
        })

}
