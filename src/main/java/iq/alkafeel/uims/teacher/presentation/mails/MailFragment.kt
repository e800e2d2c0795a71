/*
 * Turns the single-mail screen's actions into navigation requests on mainViewModel. Replying opens
 * the compose screen, and opening a replied-on or earlier mail pushes another mail screen.
 */
package iq.alkafeel.uims.teacher.presentation.mails

import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID

@AndroidEntryPoint
class MailFragment : Hilt_MailFragment() {

    override fun openReplyToMailView(mailGuid: UUID) {
        mainViewModel.navigate(SendMailNavigationKey(
            replayToGuid = viewModel.mailGuid
        ))
    }

    /**
     * Always passes sent as true, whatever mail the caller came from.
     */
    override fun openReplayMailView(title: String, replyOnGuid: UUID) {
        mainViewModel.navigate(MailNavigationKey(title, replyOnGuid, true))
    }

    override fun openPreviousMail(title: String, mailGuid: UUID, sent: Boolean) {
        mainViewModel.navigate(MailNavigationKey(title, mailGuid, sent))
    }

    companion object {
        fun newInstance(): MailFragment {
            return MailFragment()
        }
    }
}
