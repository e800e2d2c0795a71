/*
 * A parcelable navigation key for the compose-mail screen. It carries the optional guid of the
 * mail being answered and creates a SendMailFragment when opened. A key built with no argument
 * means a new mail rather than a reply.
 */
package iq.alkafeel.uims.teacher.presentation.mails

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.util.UUID
import iq.alkafeel.uims.core.presentation.mails.SendMailNavigationKey as BaseSendMailNavigationKey

class SendMailNavigationKey(
    override val replayToGuid: UUID? = null
) : BaseSendMailNavigationKey() {
    override fun instantiateFragment(): Fragment {
        return SendMailFragment.newInstance()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // UUID is Serializable, so it is written whole. A null guid is written as null and comes
        // back as null.
        out.writeSerializable(replayToGuid)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendMailNavigationKey> {
            override fun createFromParcel(parcel: Parcel): SendMailNavigationKey {
                // The cast to the nullable UUID? lets the no-reply case read back without
                // throwing.
                return SendMailNavigationKey(
                    parcel.readSerializable() as UUID?
                )
            }

            override fun newArray(size: Int): Array<out SendMailNavigationKey?> =
                arrayOfNulls(size)

        }
    }
}
