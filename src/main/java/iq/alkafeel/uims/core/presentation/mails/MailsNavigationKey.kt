/*
 * Navigation key for a box of mails. It has no text title; its title resource is the sent-mails
 * label when sent is true, and the mails label otherwise.
 */
package iq.alkafeel.uims.core.presentation.mails

import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.presentation.BaseNavigationKey

abstract class MailsNavigationKey : BaseNavigationKey() {
    abstract val sent: Boolean

    override val title: String? = null
    override val titleRes: Int
        get() = if (sent) R.string.menu_sent_mails else R.string.menu_mails
}
