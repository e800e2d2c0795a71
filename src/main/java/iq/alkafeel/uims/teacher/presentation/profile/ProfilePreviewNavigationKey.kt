/*
 * Navigation key that opens the profile preview screen by creating a ProfilePreviewFragment, with
 * R.string.profile as its title resource. Parcelling writes a single marker int and restores a new
 * key with no title set.
 */
package iq.alkafeel.uims.teacher.presentation.profile

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.teacher.R

class ProfilePreviewNavigationKey : BaseNavigationKey() {

    override var title: String? = null
    override val titleRes = R.string.profile

    override fun instantiateFragment(): Fragment {
        return ProfilePreviewFragment.newInstance()
    }

    companion object CREATOR : Parcelable.Creator<ProfilePreviewNavigationKey> {
        override fun createFromParcel(parcel: Parcel): ProfilePreviewNavigationKey {
            // Reads back the marker int from writeToParcel so the parcel position stays in step.
            parcel.readInt()
            return ProfilePreviewNavigationKey()
        }

        override fun newArray(size: Int): Array<ProfilePreviewNavigationKey?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

}
