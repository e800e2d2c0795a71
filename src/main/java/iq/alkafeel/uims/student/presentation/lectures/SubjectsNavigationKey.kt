/*
 * Navigation key for the subject list. Its one field, type, picks the title and whether a subject
 * leads to lectures or to degrees.
 */
package iq.alkafeel.uims.student.presentation.lectures

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.student.R

/**
 * The student's subjects; a subject opens its lectures (TYPE_LECTURES) or its degrees (TYPE_DEGREES).
 */
class SubjectsNavigationKey(val type: Int) : BaseNavigationKey() {

    /**
     * There is no title text; titleRes supplies the title.
     */
    override val title: String? = null

    /**
     * TYPE_LECTURES shows the lectures menu title. Any other value, for example 2, shows degrees.
     */
    override val titleRes: Int
        get() = if (type == TYPE_LECTURES) R.string.menu_lectures else R.string.degrees

    override fun instantiateFragment(): Fragment = SubjectsFragment.newInstance()

    override fun describeContents() = 0

    /**
     * The type is the whole parcel and is read back with readInt.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<SubjectsNavigationKey> {
        const val TYPE_LECTURES = 1
        const val TYPE_DEGREES = 2

        override fun createFromParcel(parcel: Parcel) = SubjectsNavigationKey(parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<SubjectsNavigationKey>(size)
    }
}
