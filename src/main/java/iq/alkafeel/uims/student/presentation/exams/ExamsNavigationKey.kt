/*
 * Defines the exams list destination as a parcelable key that opens a new ExamsFragment, titled
 * from a string resource. It holds no data; writeToParcel writes one int, which CREATOR reads and
 * discards before building a fresh key.
 */
package iq.alkafeel.uims.student.presentation.exams

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.student.R

/**
 * Navigation key for the exams list screen.
 * Used to navigate to the student's exam list fragment.
 */
class ExamsNavigationKey: BaseNavigationKey() {
    override val title: String? = null
    override val titleRes: Int = R.string.menu_exams

    override fun instantiateFragment(): Fragment = ExamsFragment.newInstance()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExamsNavigationKey> {
            override fun createFromParcel(parcel: Parcel): ExamsNavigationKey {
                // Reads the int written by writeToParcel so the parcel stays aligned; its value is
                // ignored.
                parcel.readInt()
                return ExamsNavigationKey()
            }

            override fun newArray(size: Int): Array<ExamsNavigationKey?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Must stay paired with the readInt in createFromParcel.
        out.writeInt(1)
    }
}
