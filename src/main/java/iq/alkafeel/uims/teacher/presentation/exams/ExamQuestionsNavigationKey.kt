/*
 * Identifies the exam questions screen in navigation and carries the exam's UUID through a Parcel,
 * so the screen can be rebuilt for the same exam; ExamQuestionsViewModel reads this key back from
 * saved state to get examGuid.
 */
package iq.alkafeel.uims.teacher.presentation.exams

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.teacher.R
import java.util.UUID

class ExamQuestionsNavigationKey(val examGuid: UUID) : BaseNavigationKey(true) {
    override var title: String? = null

    override val titleRes: Int
        get() = R.string.questions

    override fun instantiateFragment(): Fragment {
        return ExamQuestionsFragment.newInstance()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only examGuid is written, so a title set on the key is lost when the key is restored
        // from the Parcel.
        parcel.writeSerializable(examGuid)
    }

    companion object CREATOR : Parcelable.Creator<ExamQuestionsNavigationKey> {
        override fun createFromParcel(parcel: Parcel): ExamQuestionsNavigationKey {
            return ExamQuestionsNavigationKey(parcel.readSerializable() as UUID)
        }

        override fun newArray(size: Int): Array<ExamQuestionsNavigationKey?> {
            return arrayOfNulls(size)
        }
    }

}
