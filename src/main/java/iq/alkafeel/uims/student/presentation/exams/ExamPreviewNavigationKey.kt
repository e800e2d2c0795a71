package iq.alkafeel.uims.student.presentation.exams

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import java.util.UUID

/**
 * Navigation key for the exam preview screen.
 * Displays detailed information about a specific exam.
 *
 * @property title The exam name displayed as screen title
 * @property examGuid The unique identifier of the exam to display
 */
class ExamPreviewNavigationKey(
    override val title: String,
    val examGuid: UUID
) : BaseNavigationKey(
    popAllPrevious = true
) {
    override val titleRes: Int = 0

    /**
     * The fragment gets no arguments. The view model reads examGuid from this key through its
     * SavedStateHandle.
     */
    override fun instantiateFragment(): Fragment = ExamPreviewFragment.newInstance()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExamPreviewNavigationKey> {
            override fun createFromParcel(parcel: Parcel): ExamPreviewNavigationKey {
                // Reads title and then examGuid, the order writeToParcel writes them. A null title
                // throws NullPointerException.
                return ExamPreviewNavigationKey(
                    parcel.readString()!!,
                    parcel.readSerializable() as UUID
                )
            }

            override fun newArray(size: Int): Array<ExamPreviewNavigationKey?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * This write order must match createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeSerializable(examGuid)
    }
}
