/*
 * Navigation key for one student's answer to one exam question, holding the exam, question and
 * student UUIDs plus a type string. It adds type to the base class's equality, hashing and
 * fragment tag, so keys that differ only by type stay distinct. Fields are parcelled in a fixed
 * order that CREATOR reads back.
 */
package iq.alkafeel.uims.teacher.presentation.exams.degrees

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import iq.alkafeel.uims.core.presentation.BaseNavigationKey

import java.util.UUID

class StudentQuestionNavigationKey(
    override val title: String,
    val examGuid: UUID,
    val questionGuid: UUID,
    val studentGuid: UUID,
    val type: String
) : BaseNavigationKey(isSavable = true) {

    override val titleRes: Int = 0

    override fun instantiateFragment(): Fragment = StudentQuestionFragment()

    override fun equals(other: Any?): Boolean {
        // The && short-circuits, so the cast to this class happens only once the base comparison
        // has returned true.
        var same = super.equals(other)
        same = same && type == (other as StudentQuestionNavigationKey).type
        return same
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Folds type into the base hash with the usual 31 multiplier, so hashCode agrees with
        // equals.
        result = 31 * result + type.hashCode()
        return result
    }

    /**
     * Appending type gives keys for different types their own fragment tags.
     */
    override fun getFragmentTag(): String = super.getFragmentTag() + type

    override fun describeContents(): Int = 0

    /**
     * Write order: title, exam, question, student, then type; createFromParcel must read them in
     * that order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeSerializable(examGuid)
        out.writeSerializable(questionGuid)
        out.writeSerializable(studentGuid)
        out.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StudentQuestionNavigationKey> = object: Parcelable.Creator<StudentQuestionNavigationKey> {
            // A null title or type in the parcel throws on the !! assertions.
            override fun createFromParcel(source: Parcel): StudentQuestionNavigationKey =
                StudentQuestionNavigationKey(
                    title = source.readString()!!,
                    examGuid = source.readSerializable() as UUID,
                    questionGuid = source.readSerializable() as UUID,
                    studentGuid = source.readSerializable() as UUID,
                    type = source.readString()!!
                )

            override fun newArray(size: Int): Array<StudentQuestionNavigationKey?> = arrayOfNulls(size)
        }
    }
}
