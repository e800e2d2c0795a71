/*
 * Parcelable key that opens SendMailFragment, optionally carrying the guid of the mail being
 * replied to. The guid is the only value in the parcel, written and read as a Serializable.
 */
package iq.alkafeel.uims.student.presentation.mails

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.mails.SendMailNavigationKey as BaseSendMailNavigationKey
import java.util.UUID

public class SendMailNavigationKey(
    override val replayToGuid: UUID? = null
) : BaseSendMailNavigationKey() {

    override fun instantiateFragment(): Fragment {
        return SendMailFragment.newInstance()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeSerializable accepts null, so a key with no reply target is written as a null
        // entry.
        parcel.writeSerializable(replayToGuid)
    }


    companion object CREATOR : Parcelable.Creator<SendMailNavigationKey> {
        override fun createFromParcel(parcel: Parcel): SendMailNavigationKey {
            // The cast is to UUID?, so a null entry becomes a key with no reply target again.
            val replayToGuid = parcel.readSerializable() as UUID?
            return SendMailNavigationKey(replayToGuid)
        }

        override fun newArray(size: Int): Array<SendMailNavigationKey?> {
            return arrayOfNulls(size)
        }
    }
}
