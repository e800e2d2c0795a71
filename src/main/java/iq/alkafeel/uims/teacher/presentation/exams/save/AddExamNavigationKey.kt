/*
 * Navigation key that opens the add-exam screen, using R.string.add_exam as its title resource.
 * Parceling writes only one int marker and reading builds a new key, so a title set at runtime is
 * lost.
 */
package iq.alkafeel.uims.teacher.presentation.exams.save

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.BaseNavigationKey
import iq.alkafeel.uims.teacher.R

class AddExamNavigationKey : BaseNavigationKey(true) {
    override val titleRes = R.string.add_exam

    override var title : String? = null

    override fun instantiateFragment(): Fragment {
        return AddExamFragment.newInstance()
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }
    companion object{

        @JvmField val CREATOR: Parcelable.Creator<AddExamNavigationKey> = object : Parcelable.Creator<AddExamNavigationKey> {

            override fun createFromParcel(parcel: Parcel): AddExamNavigationKey {
                // Reads the int that writeToParcel writes, so reads and writes on the parcel stay
                // balanced.
                parcel.readInt()
                val navKey = AddExamNavigationKey()
                return navKey
            }

            override fun newArray(size: Int): Array<AddExamNavigationKey?> {
                return arrayOfNulls(size)
            }

        }
    }
}
