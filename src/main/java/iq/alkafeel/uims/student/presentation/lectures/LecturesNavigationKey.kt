/*
 * Navigation key for one subject's lectures. It carries the subject name as its title, plus the
 * subject and stage ids, through a parcel.
 */
package iq.alkafeel.uims.student.presentation.lectures

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import java.util.UUID

/**
 * The lectures of one subject; without a stage, LecturesViewModel looks it up in the student's subjects.
 */
class LecturesNavigationKey(override val title: String, val subjectGuid: UUID, val stageGuid: UUID?) :
    BaseNavigationKey(true) {

    /**
     * There is no string resource; the title text is the title passed to the constructor.
     */
    override val titleRes: Int = 0

    override fun instantiateFragment(): Fragment = LecturesFragment.newInstance()

    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel: title, then subject, then stage, which may be
     * null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeSerializable(subjectGuid)
        out.writeSerializable(stageGuid)
    }

    companion object CREATOR : Parcelable.Creator<LecturesNavigationKey> {
        /**
         * Reads the fields back in write order; a null title throws at the !!.
         */
        override fun createFromParcel(parcel: Parcel) =
            LecturesNavigationKey(parcel.readString()!!, parcel.readSerializable() as UUID, parcel.readSerializable() as UUID?)

        override fun newArray(size: Int) = arrayOfNulls<LecturesNavigationKey>(size)
    }
}
