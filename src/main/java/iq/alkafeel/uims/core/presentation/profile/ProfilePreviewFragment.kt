/*
 * Profile screen. The fragment binds its layout and fills it from the Account held by
 * ProfilePreviewViewModel. The show extension writes the name and code, loads the photo only when
 * a URL exists, and fills six labelled fields. Each field is disabled when its value is null or
 * blank.
 */
package iq.alkafeel.uims.core.presentation.profile

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import iq.alkafeel.uims.commons.utils.ImageLoader
import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.databinding.PreviewProfileBinding
import iq.alkafeel.uims.domain.model.Account

@AndroidEntryPoint
class ProfilePreviewFragment : Hilt_ProfilePreviewFragment(R.layout.preview_profile) {

    val viewModel: ProfilePreviewViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation and reads the account straight from the view model; no
        // loading state is involved.
        PreviewProfileBinding.bind(view).show(viewModel.account)
    }
}

/**
 * Fills the profile screen with the signed-in account; a field the account lacks is disabled.
 */
fun PreviewProfileBinding.show(account: Account) {
    name.text = account.fullName
    code.text = account.code
    // With a null URL the image view is left as the layout set it.
    account.personImageURL?.let { ImageLoader.builder(image).url(it).into(image) }
    // Pairs each container with its value. The safe call below skips the text when a container has
    // no edit field, but its enabled state is still set.
    listOf(
        universityContainer to account.universityName, collageContainer to account.collegeName,
        departmentContainer to account.departmentName, stageContainer to account.stageName,
        sectionContainer to account.sectionName, studyTypeContainer to account.studyType
    ).forEach { (container, text) ->
        container.editText?.setText(text)
        // A value of only spaces is still written into the box, but its container is disabled.
        container.isEnabled = !text.isNullOrBlank()
    }
}
