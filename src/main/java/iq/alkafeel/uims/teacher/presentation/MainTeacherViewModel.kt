/*
 * View model whose single action empties every table of the injected teacher database.
 */
package iq.alkafeel.uims.teacher.presentation

import android.app.Application
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import iq.alkafeel.uims.core.presentation.BaseViewModel
import iq.alkafeel.uims.teacher.data.databse.TeacherDatabase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The teacher's main screen: the teacher's own tables, cleared on logout.
 */
@HiltViewModel
class MainTeacherViewModel @Inject constructor(
    application: Application,
    private val teacherDatabase: TeacherDatabase
) : BaseViewModel(application) {

    fun clearDatabase() {
        // Room does not allow clearAllTables on the main thread, hence the IO dispatcher. Because
        // the job runs in viewModelScope, a clear that has not yet started is dropped if the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) { teacherDatabase.clearAllTables() }
    }
}
