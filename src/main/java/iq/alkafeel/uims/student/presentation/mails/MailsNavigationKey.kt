/*
 * Parcelable key that opens MailsFragment, carrying only the sent flag, which it stores in the
 * parcel as one int.
 */
package iq.alkafeel.uims.student.presentation.mails

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.mails.MailsNavigationKey as BaseMailsNavigationKey

public class MailsNavigationKey(
    override val sent: Boolean
) : BaseMailsNavigationKey() {

    override fun instantiateFragment(): Fragment {
        return MailsFragment.newInstance()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as 1 or 0; createFromParcel reads any non-zero value as true.
        parcel.writeInt(if (sent) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MailsNavigationKey> {
        override fun createFromParcel(parcel: Parcel): MailsNavigationKey {
            val sent = parcel.readInt() != 0
            return MailsNavigationKey(sent)
        }

        override fun newArray(size: Int): Array<MailsNavigationKey?> {
            return arrayOfNulls(size)
        }
    }
}
