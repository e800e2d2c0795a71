/*
 * A parcelable navigation key for the single-mail screen that builds a MailFragment when opened.
 * It carries the mail's title, guid, sent flag and any shared elements. writeToParcel and CREATOR
 * must use the same field order: title, guid, sent as an int, element count, then each element.
 */
package iq.alkafeel.uims.teacher.presentation.mails

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import iq.alkafeel.uims.core.presentation.sharedelements.SharedElement
import java.util.UUID
import iq.alkafeel.uims.core.presentation.mails.MailNavigationKey as BaseMailNavigationKey

class MailNavigationKey(
    override val title: String,
    override val guid: UUID,
    override val sent: Boolean,
    override val sharedElements: List<SharedElement> = emptyList()
) : BaseMailNavigationKey() {
    /**
     * Builds a fresh fragment with no arguments, so none of the key's fields are handed to the
     * fragment here.
     */
    override fun instantiateFragment(): Fragment {
        return MailFragment.newInstance()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeSerializable(guid)
        // Stored as 1 or 0, and read back as true for any nonzero value.
        out.writeInt(if (sent) 1 else 0)
        // createFromParcel reads this count to know how many elements follow. An empty list writes
        // 0, and the read loop then runs zero times.
        out.writeInt(sharedElements.size)
        for (element in sharedElements) {
            out.writeParcelable(element, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MailNavigationKey> {
            override fun createFromParcel(parcel: Parcel): MailNavigationKey {
                // The non-null assertion holds because writeToParcel writes the non-null title
                // property.
                val title = parcel.readString()!!
                val guid = parcel.readSerializable() as UUID
                val sent = parcel.readInt() != 0
                val sharedElementsCount = parcel.readInt()

                val sharedElementsList = mutableListOf<SharedElement?>()

                for (index in 0 until sharedElementsCount) {
                    // The class loader of this key is passed so that the concrete SharedElement
                    // classes can be found when reading.
                    sharedElementsList += parcel.readParcelable<SharedElement>(MailNavigationKey::class.java.classLoader)
                }

                @Suppress("UNCHECKED_CAST")
                return MailNavigationKey(
                    title, guid, sent,
                    sharedElements = sharedElementsList as List<SharedElement>
                )
            }

            override fun newArray(size: Int): Array<out MailNavigationKey?> =
                arrayOfNulls(size)

        }
    }
}
