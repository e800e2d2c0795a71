package iq.alkafeel.uims.core.presentation.mails

import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.core.presentation.sharedelements.SharedElement
import java.util.UUID

/**
 * Opens one mail; its title is the mail's title.
 */
abstract class MailNavigationKey : BaseNavigationKey(true) {
    abstract val guid: UUID
    abstract val sent: Boolean
    abstract val sharedElements: List<SharedElement>

    override val titleRes: Int = 0
}
