/*
 * A parcelable navigation key for the mail list screen. It carries only the sent flag and creates
 * a MailsFragment when opened.
 */
package iq.alkafeel.uims.teacher.presentation.mails

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.mails.MailsNavigationKey as BaseMailsNavigationKey

class MailsNavigationKey(
    override val sent: Boolean
) : BaseMailsNavigationKey() {
    /**
     * Builds the fragment with no arguments, so the sent flag is not handed to it here.
     */
    override fun instantiateFragment(): Fragment {
        return MailsFragment.newInstance()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is the only field written, as 1 or 0. createFromParcel treats any nonzero int
        // as true.
        out.writeInt(if (sent) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MailsNavigationKey> {
            override fun createFromParcel(parcel: Parcel): MailsNavigationKey {
                return MailsNavigationKey(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<out MailsNavigationKey?> =
                arrayOfNulls(size)

        }
    }
}
