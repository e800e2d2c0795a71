/*
 * Carries one exam question's title, exam id, question id and type name to its screen, and through
 * a Parcel when the navigation state is saved. instantiateFragment turns the type name into an
 * ExamQuestionType and builds the fragment for that type.
 */
package iq.alkafeel.uims.student.presentation.exams

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.domain.model.ExamQuestionType
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import java.util.UUID

/**
 * One question of an exam; its type (an ExamQuestionType name) picks the screen that answers it.
 */
class QuestionPreviewNavigationKey(
    override val title: String,
    val examGuid: UUID,
    val questionGuid: UUID,
    val questionType: String
) : BaseNavigationKey(true) {

    /**
     * Zero here, since title is given directly.
     */
    override val titleRes: Int = 0

    /**
     * valueOf throws IllegalArgumentException when questionType is not exactly a constant's name;
     * the when has no else branch, so it must cover every constant to compile.
     */
    override fun instantiateFragment(): Fragment = when (ExamQuestionType.valueOf(questionType)) {
        ExamQuestionType.OneChoice -> QuestionOnePreviewFragment()
        ExamQuestionType.MultiChoice -> QuestionMultiPreviewFragment()
        ExamQuestionType.FillInTheBlanks -> QuestionBlankPreviewFragment()
        ExamQuestionType.Number -> QuestionNumberPreviewFragment()
        ExamQuestionType.AttachedFile -> QuestionFilePreviewFragment()
    }

    override fun describeContents() = 0

    /**
     * Writes title, exam id, question id, then type; createFromParcel reads them back in this same
     * order, so changing one order without the other breaks restoring.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeSerializable(examGuid)
        out.writeSerializable(questionGuid)
        out.writeString(questionType)
    }

    companion object CREATOR : Parcelable.Creator<QuestionPreviewNavigationKey> {
        /**
         * The !! throws if a string was read back as null.
         */
        override fun createFromParcel(parcel: Parcel) = QuestionPreviewNavigationKey(
            parcel.readString()!!, parcel.readSerializable() as UUID, parcel.readSerializable() as UUID, parcel.readString()!!
        )

        override fun newArray(size: Int): Array<QuestionPreviewNavigationKey?> = arrayOfNulls(size)
    }
}
