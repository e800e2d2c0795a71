/*
 * Navigation key that opens ProfilePreviewFragment under the profile title string resource. It
 * carries no state, so parceling writes nothing and unparceling just builds a new key.
 */
package iq.alkafeel.uims.student.presentation.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.student.R

class ProfilePreviewNavigationKey : BaseNavigationKey(true) {

    /**
     * With title left null, the shown title comes only from titleRes.
     */
    override val title: String? = null
    override val titleRes: Int = R.string.options_profile

    override fun instantiateFragment(): Fragment = ProfilePreviewFragment()

    override fun describeContents() = 0

    /**
     * Nothing to write, which matches createFromParcel reading nothing back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {}

    /**
     * A companion named CREATOR appears to Android as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<ProfilePreviewNavigationKey> {
        override fun createFromParcel(parcel: Parcel) = ProfilePreviewNavigationKey()

        override fun newArray(size: Int): Array<ProfilePreviewNavigationKey?> = arrayOfNulls(size)
    }
}
