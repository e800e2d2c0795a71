/*
 * Navigation key for the student's main screen. It holds no state, so parceling writes nothing and
 * unparceling just builds a new key. The screen it opens is a fresh DashboardFragment whose title
 * comes from a string resource, since the literal title is null.
 */
package iq.alkafeel.uims.student.presentation.dashboard

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.student.R

/**
 * The student's main screen.
 */
class DashboardNavigationKey : BaseNavigationKey() {

    override val title: String? = null

    override val titleRes = R.string.menu_main

    override fun instantiateFragment(): Fragment = DashboardFragment.newInstance()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<DashboardNavigationKey> {
        override fun createFromParcel(parcel: Parcel) = DashboardNavigationKey()

        override fun newArray(size: Int) = arrayOfNulls<DashboardNavigationKey>(size)
    }
}
