/*
 * Parcelable simple-stack key that opens the add-degree-card screen for one session; only the
 * session guid is carried through parcelling.
 */
package iq.alkafeel.uims.teacher.presentation.degrees

import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.teacher.R
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class AddDegreeCardNavigationKey(val sessionGuid: UUID) : BaseNavigationKey() {
    /**
     * Title fields are set on creation, not restored from the parcel.
     */
    @IgnoredOnParcel
    override val titleRes: Int = R.string.add_degree_card
    @IgnoredOnParcel
    override var title: String? = null
    override fun instantiateFragment(): Fragment = AddDegreeCardFragment.newInstance()
}
