/*
 * Carries a subject's UUID and an optional list of stages to the add-lecture screen, and flattens
 * them into a Parcel so the key can be rebuilt from it. The writer and CREATOR must agree on the
 * same order: the UUID, then an int flag for whether stages exist, then a count and each stage in
 * UiStage's own parcel layout.
 */
package iq.alkafeel.uims.teacher.presentation.lectures

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.teacher.R

import java.util.UUID

class AddLectureNavigationKey(
    val subjectGuid: UUID,
    val stages: List<UiStage>? = null
) : BaseNavigationKey(){

    override val title: String? = null
    override val titleRes: Int = R.string.add_lecture
    override fun instantiateFragment(): Fragment = AddLectureFragment.newInstance()

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeSerializable(subjectGuid)
        // The flag separates null from empty: null writes only 0, while an empty list writes 1
        // then a count of 0.
        if(stages != null) {
            parcel.writeInt(1)
            parcel.writeInt(stages.size)
            stages.forEach {
                it.writeToParcel(parcel, p1)
            }
        }else{
            parcel.writeInt(0)
        }
    }
    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddLectureNavigationKey> {
            // Fields are read in write order; the count is read only when the flag is non-zero, so
            // a null list uses up just one int.
            override fun createFromParcel(parcel: Parcel): AddLectureNavigationKey = AddLectureNavigationKey(
                subjectGuid = parcel.readSerializable() as UUID,  
                stages = if(parcel.readInt() == 0) null
                    else (0 until parcel.readInt()).map { UiStage.CREATOR.createFromParcel(parcel) }
            )
            override fun newArray(p0: Int): Array<AddLectureNavigationKey?>? = arrayOfNulls(p0)
        }
    }


}
