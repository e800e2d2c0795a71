/*
 * Describes the navigation destination for a subject's degrees screen and keeps its title and
 * subject UUID across process death through Parcelable; the fragment itself is created without
 * these values.
 */
package iq.alkafeel.uims.student.presentation.degrees

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import iq.alkafeel.uims.core.presentation.BaseNavigationKey

import java.util.UUID

class DegreesNavigationKey constructor(override val title: String, val subjectGuid: UUID)
    : BaseNavigationKey(true) {

    override fun instantiateFragment(): Fragment {
        return DegreesFragment.newInstance()
    }

    override val titleRes: Int = 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeSerializable(subjectGuid)
    }

    companion object CREATOR : Parcelable.Creator<DegreesNavigationKey> {
        override fun createFromParcel(parcel: Parcel): DegreesNavigationKey {
            // Fields must be read in the order writeToParcel writes them, title first and then the
            // serialized UUID.
            return DegreesNavigationKey(parcel.readString()!!, parcel.readSerializable() as UUID)
        }

        override fun newArray(size: Int): Array<DegreesNavigationKey?> {
            return arrayOfNulls(size)
        }
    }
}
