package iq.alkafeel.uims.student.presentation.mails

import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.core.presentation.sharedelements.SharedElement
import iq.alkafeel.uims.domain.model.Mail

/**
 * The student's inbox or sent box; writing opens the send screen, a mail its preview.
 */
@AndroidEntryPoint
class MailsFragment : Hilt_MailsFragment() {

    override fun openSendMailView() {
        mainViewModel.navigate(SendMailNavigationKey())
    }

    override fun openMailPreview(mail: Mail, sharedElements: List<SharedElement>?) {
        mainViewModel.navigate(MailNavigationKey(mail.title, mail.guid, viewModel.sent, sharedElements ?: emptyList()))
    }

    companion object {
        fun newInstance() = MailsFragment()
    }
}
