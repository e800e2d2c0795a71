/*
 * Student mail screen whose overridden hooks each build a navigation key and hand it to
 * mainViewModel.navigate.
 */
package iq.alkafeel.uims.student.presentation.mails

import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.core.presentation.mails.MailFragment as BaseMailFragment
import java.util.UUID

@AndroidEntryPoint
public class MailFragment: Hilt_MailFragment() {

    override fun openReplyToMailView(mailGuid: UUID) {
        mainViewModel.navigate(SendMailNavigationKey(viewModel.mailGuid))
    }

    /**
     * The mail being replied to is opened with sent = true, so it is shown as a sent mail.
     */
    override fun openReplayMailView(title: String, replyOnGuid: UUID) {
        mainViewModel.navigate(
            MailNavigationKey(
                title = title,
                guid = replyOnGuid,
                sent = true
            )
        )
    }

    /**
     * Arguments are passed in the key's declared order: title, guid, then sent.
     */
    override fun openPreviousMail(title: String, mailGuid: UUID, sent: Boolean) {
        mainViewModel.navigate(
            MailNavigationKey(
                title,
                mailGuid,
                sent
            )
        )
    }

    companion object {
        fun newInstance() = MailFragment()
    }
}
