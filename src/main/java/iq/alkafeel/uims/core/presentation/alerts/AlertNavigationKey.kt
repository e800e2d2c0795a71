package iq.alkafeel.uims.core.presentation.alerts

import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Opens one alert; its title is the alert's title.
 */
@Parcelize
class AlertNavigationKey(val guid: UUID, override val title: String) : BaseNavigationKey(true) {

    override fun instantiateFragment(): Fragment = AlertFragment()

    override val titleRes: Int get() = 0
}
