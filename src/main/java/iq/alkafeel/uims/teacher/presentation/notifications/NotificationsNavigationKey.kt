/*
 * A parcelable navigation key for the notifications screen. It has no fields and creates a new
 * NotificationsFragment each time it is opened.
 */
package iq.alkafeel.uims.teacher.presentation.notifications

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.notifications.NotificationsNavigationKey as BaseNotificationsNavigationKey

class NotificationsNavigationKey() : BaseNotificationsNavigationKey() {
    override fun instantiateFragment(): Fragment {
        // Uses the constructor directly, whereas the mail keys go through a newInstance factory.
        return NotificationsFragment()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes one constant int even though the key holds no state. createFromParcel must read
        // exactly one int to match.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationsNavigationKey> {
            override fun createFromParcel(parcel: Parcel): NotificationsNavigationKey {
                // The value is discarded. Reading it only consumes the int that writeToParcel
                // wrote.
                parcel.readInt()
                return NotificationsNavigationKey()
            }

            override fun newArray(size: Int): Array<out NotificationsNavigationKey?> =
                arrayOfNulls(size)

        }
    }
}
