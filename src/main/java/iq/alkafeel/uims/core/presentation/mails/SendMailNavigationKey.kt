package iq.alkafeel.uims.core.presentation.mails

import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import java.util.UUID

/**
 * Opens the compose screen; replayToGuid is the mail answered, null for a new mail.
 */
abstract class SendMailNavigationKey : BaseNavigationKey(true) {
    abstract val replayToGuid: UUID?

    override val title: String? = null
    override val titleRes: Int = R.string.send_mail
}
