/*
 * Navigation key for the attendance screen, titled by a string resource, that builds a new
 * RecordAttendanceFragment. It holds no fields, so writeToParcel writes nothing and CREATOR
 * returns a fresh key without reading the parcel.
 */
package iq.alkafeel.uims.student.presentation.attendance

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.student.R

class RecordAttendanceNavigationKey : BaseNavigationKey(true) {

    override val title: String? = null
    override val titleRes: Int = R.string.attendance_record

    override fun instantiateFragment(): Fragment = RecordAttendanceFragment()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<RecordAttendanceNavigationKey> {
        override fun createFromParcel(parcel: Parcel) = RecordAttendanceNavigationKey()

        override fun newArray(size: Int): Array<RecordAttendanceNavigationKey?> = arrayOfNulls(size)
    }
}
