/*
 * Handles the mail list screen's actions by navigating. Composing pushes a key with no reply
 * target, and opening a mail builds a MailNavigationKey that uses the list's sent flag.
 */
package iq.alkafeel.uims.teacher.presentation.mails

import dagger.hilt.android.AndroidEntryPoint
import iq.alkafeel.uims.core.presentation.sharedelements.SharedElement
import iq.alkafeel.uims.domain.model.Mail

@AndroidEntryPoint
class MailsFragment : Hilt_MailsFragment() {

    override fun openSendMailView() {
        mainViewModel.navigate(SendMailNavigationKey())
    }

    /**
     * A null sharedElements becomes an empty list, so the key always has a list to parcel.
     */
    override fun openMailPreview(mail: Mail, sharedElements: List<SharedElement>?) {
        mainViewModel.navigate(MailNavigationKey(
            mail.title, mail.guid, viewModel.sent,
            sharedElements = sharedElements ?: emptyList()
        ))
    }

    companion object {
        fun newInstance(): MailsFragment {
            return MailsFragment()
        }
    }
}
