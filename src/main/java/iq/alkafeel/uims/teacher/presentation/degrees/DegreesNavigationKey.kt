/*
 * Navigation key that opens DegreesFragment for one card, carrying a ready title and the
 * sessionGuid that DegreesViewModel reads back from saved state.
 */
package iq.alkafeel.uims.teacher.presentation.degrees

import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * The students' degrees of one degree card (its sessionGuid).
 */
@Parcelize
class DegreesNavigationKey(override val title: String, val sessionGuid: UUID) : BaseNavigationKey(true) {

    override val titleRes: Int get() = 0

    override fun instantiateFragment(): Fragment = DegreesFragment.newInstance()
}
