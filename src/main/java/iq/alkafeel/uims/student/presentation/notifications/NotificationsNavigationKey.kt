/*
 * Navigation key for the student notifications screen. It carries no data, so writeToParcel writes
 * nothing and CREATOR rebuilds a fresh key. instantiateFragment returns the student
 * NotificationsFragment.
 */
package iq.alkafeel.uims.student.presentation.notifications

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.notifications.NotificationsNavigationKey as BaseNotificationsNavigationKey

class NotificationsNavigationKey : BaseNotificationsNavigationKey() {

    override fun instantiateFragment(): Fragment = NotificationsFragment()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<NotificationsNavigationKey> {
        override fun createFromParcel(parcel: Parcel) = NotificationsNavigationKey()

        override fun newArray(size: Int): Array<NotificationsNavigationKey?> = arrayOfNulls(size)
    }
}
