/*
 * Navigation key for the screen that lists one student's questions in one exam, carrying a title
 * plus the exam and student UUIDs. The key is parcelled field by field, so writeToParcel and
 * CREATOR must keep the same order. It is savable and not single-top.
 */
package iq.alkafeel.uims.teacher.presentation.exams.degrees

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import iq.alkafeel.uims.core.presentation.BaseNavigationKey

import java.util.UUID

class StudentExamQuestionsNavigationKey(
    override val title: String,
    val examGuid: UUID,
    val studentGuid: UUID,
) : BaseNavigationKey(isSavable = true, isSingleTop = false) {

    override val titleRes: Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StudentExamQuestionsNavigationKey> = object: Parcelable.Creator<StudentExamQuestionsNavigationKey> {
            // Reads title, exam and student in exactly the order writeToParcel writes them; a null
            // title throws on the !! assertion.
            override fun createFromParcel(source: Parcel): StudentExamQuestionsNavigationKey =
                StudentExamQuestionsNavigationKey(
                    title = source.readString()!!,
                    examGuid = source.readSerializable() as UUID,
                    studentGuid = source.readSerializable() as UUID
                )

            override fun newArray(size: Int): Array<StudentExamQuestionsNavigationKey?> =
                arrayOfNulls(size)
        }
    }

    /**
     * The fragment gets no arguments from this key.
     */
    override fun instantiateFragment(): Fragment = StudentExamQuestionsFragment.newInstance()

    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeSerializable(examGuid)
        out.writeSerializable(studentGuid)
    }
}
