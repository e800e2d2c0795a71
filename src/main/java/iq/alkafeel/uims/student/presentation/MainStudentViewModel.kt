/*
 * Holds the signed-in Account for the student screens and empties the student database on request.
 * The clearing is launched in viewModelScope on the IO dispatcher, off the main thread.
 */
package iq.alkafeel.uims.student.presentation

import android.app.Application
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import iq.alkafeel.uims.core.presentation.BaseViewModel
import iq.alkafeel.uims.domain.model.Account
import iq.alkafeel.uims.student.data.database.StudentDatabase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The student's main screen: the signed-in account, and the student's own tables, cleared on logout.
 */
@HiltViewModel
class MainStudentViewModel @Inject constructor(
    application: Application,
    val account: Account,
    private val studentDatabase: StudentDatabase
) : BaseViewModel(application) {

    fun clearDatabase() {
        // Fire and forget: clearDatabase returns before the tables are empty.
        viewModelScope.launch(Dispatchers.IO) { studentDatabase.clearAllTables() }
    }
}
