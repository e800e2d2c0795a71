/*
 * Gives notification navigation keys a null literal title and the menu_notifications string
 * resource as their title, for subclasses to extend.
 */
package iq.alkafeel.uims.core.presentation.notifications

import androidx.annotation.StringRes
import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.presentation.BaseNavigationKey

abstract class NotificationsNavigationKey : BaseNavigationKey() {

    override val title: String? = null

    @StringRes
    override val titleRes: Int = R.string.menu_notifications

}
