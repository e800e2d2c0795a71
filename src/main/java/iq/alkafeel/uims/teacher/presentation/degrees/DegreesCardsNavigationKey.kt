package iq.alkafeel.uims.teacher.presentation.degrees

import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.teacher.R
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * The teacher's degree cards, those of one subject when subjectGuid is given (title: its name).
 */
@Parcelize
class DegreesCardsNavigationKey(override val title: String? = null, val subjectGuid: UUID? = null) : BaseNavigationKey(subjectGuid != null) {

    override val titleRes: Int get() = R.string.degrees_cards

    override fun instantiateFragment(): Fragment = DegreesCardsFragment.newInstance()
}
