/*
 * Navigation key that opens the dashboard fragment and takes its label from a string resource,
 * because title is null.
 */
package iq.alkafeel.uims.teacher.presentation.dashboard

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.teacher.R

class DashboardNavigationKey :
    BaseNavigationKey() {

    override val title: String? = null

    override val titleRes = R.string.menu_main

    override fun instantiateFragment(): Fragment = DashboardFragment.newInstance()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The key carries no state, so a single int is the only thing written to the parcel.
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<DashboardNavigationKey?> {
        override fun createFromParcel(parcel: Parcel): DashboardNavigationKey {
            // Reads back the int written by writeToParcel so the parcel position stays in step,
            // then discards it and returns a new key.
            parcel.readInt()
            return DashboardNavigationKey()
        }

        override fun newArray(size: Int): Array<DashboardNavigationKey?> {
            return arrayOfNulls(size)
        }
    }
}
