/*
 * Screen where the student types a session token and submits it. Each tap starts an attend call on
 * AttendanceViewModel and observes its LiveData for the view's lifetime. While loading, progress
 * shows and the button is disabled. Success shows a toast and empties the field, failures show
 * error toasts, and an unauthorized answer logs out through the activity's MainViewModel.
 */
package iq.alkafeel.uims.student.presentation.attendance

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.student.R

/**
 * The student enters the token their lecture's session shows, and is recorded present.
 */
@AndroidEntryPoint
class RecordAttendanceFragment : Hilt_RecordAttendanceFragment(R.layout.record_attendance) {

    val viewModel: AttendanceViewModel by viewModels()

    val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val token = view.findViewById<EditText>(R.id.token)
        val submit = view.findViewById<View>(R.id.submit)
        val progress = view.findViewById<View>(R.id.progressBar)
        submit.setOnClickListener {
            // A blank field sends nothing; otherwise the token is sent trimmed, so "  ab12 " goes
            // as "ab12".
            if (token.text.isBlank()) return@setOnClickListener
            viewModel.attend(token.text.toString().trim()).observe(viewLifecycleOwner) { response ->
                progress.isVisible = response is StatefulResponse.Loading
                // Disabled while loading so a second tap cannot send the token again mid-request.
                submit.isEnabled = response !is StatefulResponse.Loading
                when (response) {
                    is StatefulResponse.Success -> {
                        Toasts.success(activity, getString(R.string.attendance_recorded))
                        // Cleared only on success, so a failed token stays for correction.
                        token.text = null
                    }
                    is StatefulResponse.Bad -> Toasts.error(activity, response.message)
                    is StatefulResponse.Error -> Toasts.error(activity, response.message)
                    StatefulResponse.NotAuthorized -> mainViewModel.logout()
                    else -> {}
                }
            }
        }
    }
}
