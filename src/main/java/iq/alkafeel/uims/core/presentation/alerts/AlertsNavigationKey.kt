/*
 * Key for the alerts list. It creates an AlertsFragment, and because its title is null, the app
 * bar shows the menu_alerts string.
 */
package iq.alkafeel.uims.core.presentation.alerts

import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import kotlinx.parcelize.Parcelize

@Parcelize
class AlertsNavigationKey : BaseNavigationKey() {

    override fun instantiateFragment(): Fragment = AlertsFragment()

    override val title: String? get() = null
    override val titleRes: Int get() = R.string.menu_alerts
}
