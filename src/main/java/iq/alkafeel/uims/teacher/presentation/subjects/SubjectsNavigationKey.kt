/*
 * Navigation key for the subjects screen; its one integer type picks the title resource and is the
 * only state kept in a Parcel.
 */
package iq.alkafeel.uims.teacher.presentation.subjects

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.teacher.R

class SubjectsNavigationKey(val type: Int)
    : BaseNavigationKey() {

    override val title: String? = null

    /**
     * Only type 1 gives the lectures title; any other value, such as 0 or 2, gives the degrees
     * title.
     */
    override val titleRes: Int
        get() = if (type == 1) R.string.menu_lectures else R.string.degrees


    override fun instantiateFragment(): Fragment = SubjectsFragment.newInstance()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only type; createFromParcel reads it back with a single readInt, so both sides must
     * stay in step.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<SubjectsNavigationKey> {
        override fun createFromParcel(parcel: Parcel): SubjectsNavigationKey {
            return SubjectsNavigationKey(parcel.readInt())
        }

        override fun newArray(size: Int): Array<SubjectsNavigationKey?> {
            return arrayOfNulls(size)
        }
    }
}
