/*
 * Navigation key that carries an exam and a subject identifier to the re-exam screen, and can be
 * written to and rebuilt from a Parcel so the key can be restored later.
 */
package iq.alkafeel.uims.teacher.presentation.exams

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.teacher.R
import java.util.UUID

class ReExamNavigationKey(
    val examGuid: UUID,
    val subjectGuid: UUID
) : BaseNavigationKey() {

    override val title: String? = null

    override val titleRes: Int = R.string.add_exam

    override fun instantiateFragment(): Fragment = ReExamFragment.newInstance()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both UUIDs are written as Serializable, and createFromParcel reads them back in this
        // same order, so exam then subject must stay aligned on both sides.
        parcel.writeSerializable(examGuid)
        parcel.writeSerializable(subjectGuid)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReExamNavigationKey> {
            override fun createFromParcel(parcel: Parcel) = ReExamNavigationKey(
                parcel.readSerializable() as UUID,
                parcel.readSerializable() as UUID
            )

            override fun newArray(size: Int): Array<ReExamNavigationKey?> = arrayOfNulls(size)
        }
    }
}
