/*
 * Shows the signed-in student's profile, first from the locally held Account so the screen is
 * filled at once, then from each server response observed on the view model's itemLiveData. Every
 * response toggles the progress bar and the edit button. Success refills all fields and arms the
 * edit button with the loaded data. Bad and Error responses show a toast, and NotAuthorized logs
 * out through the activity-wide MainViewModel. Loading starts when the view is created and again
 * whenever the hidden fragment is shown.
 */
package iq.alkafeel.uims.student.presentation.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.commons.utils.ImageLoader
import iq.alkafeel.uims.commons.utils.Toasts
import iq.alkafeel.uims.core.presentation.base.MainViewModel
import iq.alkafeel.uims.core.response.StatefulResponse
import iq.alkafeel.uims.student.databinding.PreviewProfileStudentBinding

/**
 * The signed-in student's profile, as the server's basic info has it once loaded (again when the screen shows after
 * an edit); the edit button opens the basic info's edit screen.
 */
@AndroidEntryPoint
class ProfilePreviewFragment : Hilt_ProfilePreviewFragment() {

    /**
     * Set in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var _binding: PreviewProfileStudentBinding

    /**
     * Scoped to this fragment, so it survives configuration changes but not removal of the
     * fragment.
     */
    val viewModel: ProfilePreviewViewModel by viewModels()

    /**
     * Shared with the host activity; used here only to navigate and to log out.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = PreviewProfileStudentBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local account fills the screen before any network result, so fields are not blank
        // while loading.
        val account = viewModel.account
        show(account.fullName, account.code, account.personImageURL, account.universityName, account.collegeName,
            account.departmentName, account.stageName, account.sectionName, account.studyType)
        viewModel.itemLiveData.observe(viewLifecycleOwner) { response ->
            _binding.progressBar.isVisible = response is StatefulResponse.Loading
            // The click listener needs loaded data, so the button is enabled only while the latest
            // response is Success; Loading and failures disable it.
            _binding.editBasicInfo.isEnabled = response is StatefulResponse.Success
            when (response) {
                is StatefulResponse.Success -> {
                    // Same slot order as the Account pass: studyName fills the study type slot
                    // that account.studyType filled before.
                    val info = response.data.studentInfo
                    show(info.studentFullName, info.studentCode, info.studentPhotoUrl, info.universityName, info.collegeName,
                        info.departmentName, info.stageName, info.sectionName, info.studyName)
                    // Replaced on each success, so the edit screen always gets the data of the
                    // latest load.
                    _binding.editBasicInfo.setOnClickListener { mainViewModel.navigate(EditBasicInfoNavigationKey(response.data)) }
                }
                is StatefulResponse.Bad -> Toasts.error(activity, response.message)
                is StatefulResponse.Error -> Toasts.error(activity, response.message)
                // NotAuthorized is matched by equality rather than by type, unlike the other
                // cases.
                StatefulResponse.NotAuthorized -> mainViewModel.logout()
                else -> {}
            }
        }
        // Runs on every view creation, for example after returning from the back stack.
        viewModel.load()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads when a hidden fragment is shown again, such as after the edit screen, so edits
        // appear without recreating the view.
        if (!hidden) viewModel.load()
    }

    /** A field without a value is disabled. */
    private fun show(name: String, code: String, image: String?, vararg fields: String?) {
        // Name and code are set even when empty; only the vararg fields can disable a container.
        _binding.name.text = name
        _binding.code.text = code
        // A null URL leaves the image that was shown before in place.
        image?.let { ImageLoader.builder(this).url(it).into(_binding.image) }
        // zip pairs containers and fields in order and stops at the shorter list, so callers must
        // pass university, college, department, stage, section, study type in that order; a
        // seventh value would be dropped.
        listOf(
            _binding.universityContainer, _binding.collageContainer, _binding.departmentContainer,
            _binding.stageContainer, _binding.sectionContainer, _binding.studyTypeContainer
        ).zip(fields).forEach { (container, text) ->
            container.editText?.setText(text)
            // Null, empty or whitespace-only text disables the container; a section name of " "
            // gives a disabled section field.
            container.isEnabled = !text.isNullOrBlank()
        }
    }
}
