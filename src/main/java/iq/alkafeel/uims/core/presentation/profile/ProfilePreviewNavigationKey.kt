/*
 * Parcelable navigation key that builds a new ProfilePreviewFragment. It has no literal title and
 * uses the options_profile string resource.
 */
package iq.alkafeel.uims.core.presentation.profile

import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import kotlinx.parcelize.Parcelize

@Parcelize
class ProfilePreviewNavigationKey : BaseNavigationKey(true) {

    override fun instantiateFragment(): Fragment = ProfilePreviewFragment()

    override val title: String? get() = null
    override val titleRes: Int get() = R.string.options_profile
}
