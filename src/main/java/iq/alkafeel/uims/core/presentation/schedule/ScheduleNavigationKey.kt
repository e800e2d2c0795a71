/*
 * Navigation key for the schedule screen: it creates the schedule fragment and takes its title
 * from a string resource. It carries no state through a parcel, so every key rebuilt from a parcel
 * is a fresh instance.
 */
package iq.alkafeel.uims.core.presentation.schedule

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import iq.alkafeel.uims.core.R
import iq.alkafeel.uims.core.presentation.BaseNavigationKey

class ScheduleNavigationKey : BaseNavigationKey() {

    override fun instantiateFragment(): Fragment = ScheduleFragment.newInstance()

    override val title: String? = null
    override val titleRes: Int = R.string.menu_schedule

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScheduleNavigationKey> {
            override fun createFromParcel(parcel: Parcel): ScheduleNavigationKey {
                // Reads back the single int that writeToParcel writes, keeping the parcel position
                // in step; its value is ignored.
                parcel.readInt()
                return ScheduleNavigationKey()
            }

            override fun newArray(size: Int): Array<ScheduleNavigationKey?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must stay paired with createFromParcel: one int written here, one int read there.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0
}
