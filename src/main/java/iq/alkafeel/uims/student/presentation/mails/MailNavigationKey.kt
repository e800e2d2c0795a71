/*
 * Parcelable navigation key that opens MailFragment for one mail, carrying its title, guid, sent
 * flag and shared elements. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order: title, guid as a Serializable, sent as an int, the element count, then each element.
 * Changing one side without the other misreads every later field.
 */
package iq.alkafeel.uims.student.presentation.mails

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.mails.MailNavigationKey as BaseMailNavigationKey
import iq.alkafeel.uims.core.presentation.sharedelements.SharedElement
import java.util.UUID

public class MailNavigationKey(
    override val title: String,
    override val guid: UUID,
    override val sent: Boolean,
    override val sharedElements: List<SharedElement> = listOf()
) : BaseMailNavigationKey() {

    override fun instantiateFragment(): Fragment {
        return MailFragment.newInstance()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeSerializable(guid)
        // Parcel has no plain boolean write here, so true becomes 1 and false becomes 0. Reading
        // treats any non-zero value as true.
        parcel.writeInt(if (sent) 1 else 0)
        // Shared elements are written as a count followed by each element
        parcel.writeInt(sharedElements.size)
        for (sharedElement in sharedElements) {
            parcel.writeParcelable(sharedElement, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MailNavigationKey> {
        override fun createFromParcel(parcel: Parcel): MailNavigationKey {
            // title is a non-null String when written, so the !! holds for parcels made by
            // writeToParcel.
            val title = parcel.readString()!!
            val guid = parcel.readSerializable() as UUID
            val sent = parcel.readInt() != 0
            val size = parcel.readInt()
            // The count written earlier sets both the list capacity and the number of
            // readParcelable calls, each using this class's class loader.
            val sharedElements = ArrayList<SharedElement?>(size)
            for (i in 0 until size) {
                sharedElements.add(parcel.readParcelable(MailNavigationKey::class.java.classLoader))
            }
            // readParcelable returns nullable values, so the list is built as SharedElement? and
            // cast without a check.
            @Suppress("UNCHECKED_CAST")
            return MailNavigationKey(
                title,
                guid,
                sent,
                sharedElements as List<SharedElement>
            )
        }

        override fun newArray(size: Int): Array<MailNavigationKey?> {
            return arrayOfNulls(size)
        }
    }
}
