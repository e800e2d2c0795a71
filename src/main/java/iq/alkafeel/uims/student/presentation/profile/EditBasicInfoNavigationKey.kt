/*
 * Navigation key that carries a StudentBasicInfo to the edit screen and opens
 * EditBasicInfoFragment. The title comes from a string resource, while title itself is null.
 */
package iq.alkafeel.uims.student.presentation.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.student.R
import iq.alkafeel.uims.student.data.network.response.StudentBasicInfo

/**
 * Edits the student's basic info, starting from the info (with the cities to choose from) the key carries.
 */
class EditBasicInfoNavigationKey(val basicInfo: StudentBasicInfo) : BaseNavigationKey(true) {

    override val title: String? = null
    override val titleRes: Int = R.string.profile_edit_basic_info

    override fun instantiateFragment(): Fragment = EditBasicInfoFragment()

    override fun describeContents() = 0

    /**
     * The whole Parcel content is the info itself, so this must stay in step with
     * StudentBasicInfo.createFromParcel in CREATOR.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = basicInfo.writeToParcel(out, flags)

    companion object CREATOR : Parcelable.Creator<EditBasicInfoNavigationKey> {
        // Reads the info back in the order StudentBasicInfo wrote it.
        override fun createFromParcel(parcel: Parcel) = EditBasicInfoNavigationKey(StudentBasicInfo.createFromParcel(parcel))

        override fun newArray(size: Int): Array<EditBasicInfoNavigationKey?> = arrayOfNulls(size)
    }
}
