/*
 * Room entity for one timetable entry that can also be passed between Android components inside a
 * Parcel. writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads
 * them back in that same order. Adding, removing or reordering a property therefore means changing
 * both methods together. Equality and hashing use only guid.
 */
package iq.alkafeel.uims.domain.model

import android.os.Parcel
import androidx.room.Entity
import androidx.room.PrimaryKey
import android.os.Parcelable
import java.time.LocalDateTime
import java.util.UUID

@Entity
data class ScheduleItem(
    @PrimaryKey val guid: UUID,
    val subjectCode: String,
    val subjectName: String,
    val fromTime: LocalDateTime,
    val toTime: LocalDateTime,
    val fromTimeMilliseconds: Long,
    val toTimeMilliseconds: Long,
    val day: Int,
    val status: Int,
    val label: Int,
    val description: String? = null,
    val roomName: String,
    val roomLocation: String,
    val roomCapacity: Int,
    val teacherCode: String?,
    val teacherName: String?
) : Parcelable {
    /**
     * This replaces the data-class equals, so entries with the same guid match even when their
     * times or room differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ScheduleItem

        if (guid != other.guid) return false

        return true
    }

    override fun hashCode(): Int {
        return guid.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<ScheduleItem> {
        override fun createFromParcel(parcel: Parcel): ScheduleItem {
            // UUID and LocalDateTime travel through Java serialization. Each !! throws if a
            // non-null string field arrives as null.
            return ScheduleItem(
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as LocalDateTime,
                parcel.readSerializable() as LocalDateTime,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Every slot starts as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<ScheduleItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here pairs with the read at the same position above, and a mismatch shifts every
     * later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(guid)
        dest.writeString(subjectCode)
        dest.writeString(subjectName)
        dest.writeSerializable(fromTime)
        dest.writeSerializable(toTime)
        dest.writeLong(fromTimeMilliseconds)
        dest.writeLong(toTimeMilliseconds)
        dest.writeInt(day)
        dest.writeInt(status)
        dest.writeInt(label)
        // description, teacherCode and teacherName may be written as null, and readString gives
        // null back for them.
        dest.writeString(description)
        dest.writeString(roomName)
        dest.writeString(roomLocation)
        dest.writeInt(roomCapacity)
        dest.writeString(teacherCode)
        dest.writeString(teacherName)
    }
}
