/*
 * View model for the profile screen. It keeps the injected Account for immediate display and loads
 * the student's basic info through the use case. Each load() wraps the use case in fetchLiveData
 * and adds the result as a source of itemLiveData, copying every value across, so observers of
 * itemLiveData see each fetch's states.
 */
package iq.alkafeel.uims.student.presentation.profile

import android.app.Application
import androidx.lifecycle.LiveData
import iq.alkafeel.uims.core.presentation.base.BasePreviewViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.domain.model.Account
import iq.alkafeel.uims.student.data.network.response.StudentBasicInfo
import iq.alkafeel.uims.student.domain.usecase.GetStudentBasicInfoUseCase
import javax.inject.Inject

/**
 * The signed-in student, and their basic info as the server has it.
 */
class ProfilePreviewViewModel @Inject constructor(
    val account: Account,
    private val getStudentBasicInfoUseCase: GetStudentBasicInfoUseCase,
    application: Application
) : BasePreviewViewModel<StudentBasicInfo>(application) {

    /**
     * The LiveData returned is the one just attached as a source, so a caller may also observe it
     * directly; the fragment ignores it and watches itemLiveData.
     */
    override fun load(): LiveData<StatefulResponse<StudentBasicInfo>> =
        fetchLiveData({ getStudentBasicInfoUseCase.execute(Unit) }).also { data -> itemLiveData.addSource(data) { itemLiveData.value = it } }
}
