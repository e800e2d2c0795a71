/*
 * Screen that takes the current password, the new one twice and a log-out-others choice, and sends
 * them through ChangePasswordViewModel when Save is tapped. The returned LiveData drives the
 * screen: while Loading, the progress view shows and Save is disabled. On Success a toast appears
 * and the activity-scoped MainViewModel goes back. Bad and Error show their message, and
 * NotAuthorized logs the user out.
 */
package iq.alkafeel.uims.core.presentation.profile

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment(R.layout.fragment_change_password) {

    val viewModel: ChangePasswordViewModel by viewModels()

    /**
     * Scoped to the host activity, so goBack and logout reach the shared instance rather than one
     * owned by this fragment.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the field when called, so each tap sends what is typed at that moment.
        fun text(id: Int) = view.findViewById<EditText>(id).text.toString()
        val save = view.findViewById<View>(R.id.save)
        val progress = view.findViewById<View>(R.id.progress)
        // Each tap calls changePassword again and observes the new LiveData it returns, tied to
        // the view's lifecycle.
        save.setOnClickListener {
            viewModel.changePassword(
                text(R.id.currentPassword), text(R.id.newPassword), text(R.id.repeatPassword),
                view.findViewById<CheckBox>(R.id.logoutOthers).isChecked
            ).observe(viewLifecycleOwner) { response ->
                progress.isVisible = response is StatefulResponse.Loading
                // Disabling Save while Loading stops a second tap from sending a parallel request.
                save.isEnabled = response !is StatefulResponse.Loading
                when (response) {
                    is StatefulResponse.Success -> {
                        Toasts.success(activity, getString(R.string.password_changed))
                        mainViewModel.goBack()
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
