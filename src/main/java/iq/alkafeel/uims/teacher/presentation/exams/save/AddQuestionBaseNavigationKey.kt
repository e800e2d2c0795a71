/*
 * Describes the screen that adds or edits an exam question. It holds the exam id, an optional
 * question id and the question type name. instantiateFragment turns the type name into the
 * matching form fragment. equals, hashCode and the fragment tag all include the type, so keys that
 * differ only in type stay distinct. The key parcels itself field by field.
 */
package iq.alkafeel.uims.teacher.presentation.exams.save

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import iq.alkafeel.uims.core.domain.model.ExamQuestionType
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.teacher.R

import java.util.UUID

class AddQuestionBaseNavigationKey(
    val examGuid: UUID,
    val questionGuid: UUID?,
    val type: String
) : BaseNavigationKey(hasBottomBar = true) {
    override val titleRes: Int = R.string.add_question
    override var title: String? = null

    /**
     * type must match the name of one of five ExamQuestionType entries; for example "Number" gives
     * AddNumberQuestionFragment. Any other string throws IllegalArgumentException.
     */
    override fun instantiateFragment(): Fragment {
        return when (type) {
            ExamQuestionType.OneChoice.name -> AddSingleChoiceQuestionFragment()
            ExamQuestionType.MultiChoice.name -> AddMultiChoiceQuestionFragment()
            ExamQuestionType.FillInTheBlanks.name -> AddBlankQuestionFragment()
            ExamQuestionType.Number.name -> AddNumberQuestionFragment()
            ExamQuestionType.AttachedFile.name -> AddFileQuestionFragment()
            else -> throw IllegalArgumentException("Question type is unknown, mate")
        }
    }

    override fun equals(other: Any?): Boolean {
        // Because && short-circuits, the cast runs only after super.equals has returned true.
        return super.equals(other) && type == (other as AddQuestionBaseNavigationKey).type
    }

    /**
     * Combines the base hash with the type using the usual 31 multiplier, so keys that are equal
     * here also hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    /**
     * The tag is the base tag with the type name appended, so different question types get
     * different tags.
     */
    override fun getFragmentTag(): String = "${super.getFragmentTag()}$type"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddQuestionBaseNavigationKey> {
            // Fields are read in the same order writeToParcel writes them: exam id, nullable
            // question id, then type. Changing one order without the other would restore keys with
            // the wrong values.
            override fun createFromParcel(parcel: Parcel) = AddQuestionBaseNavigationKey(
                examGuid = parcel.readSerializable() as UUID,
                questionGuid = parcel.readSerializable() as UUID?,
                type = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<AddQuestionBaseNavigationKey?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeSerializable(examGuid)
            writeSerializable(questionGuid)
            writeString(type)
        }
    }
}
