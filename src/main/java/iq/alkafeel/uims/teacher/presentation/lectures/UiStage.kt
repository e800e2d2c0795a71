/*
 * Describes one stage of study that can be chosen and parcelled, so lists of stages can travel
 * inside AddLectureNavigationKey. Identity is the pair of guid and departmentGuid; names play no
 * part in equality.
 */
package iq.alkafeel.uims.teacher.presentation.lectures

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID

data class UiStage(
    val guid: UUID,
    val stageName: String,
    val studyName: String,
    val departmentGuid: UUID
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UiStage

        return guid == other.guid && departmentGuid == other.departmentGuid
    }
    override fun hashCode(): Int {
        var result = guid.hashCode()
        // Combines the same two fields that equals compares, so equal stages always hash alike.
        result = 31 * result + departmentGuid.hashCode()
        return result
    }

    override fun toString(): String {
        // With studyName "Morning" and stageName "First", this gives "Morning - First " with a
        // trailing space.
        return "$studyName - $stageName "
    }

    override fun describeContents(): Int = 0

    /**
     * Write order must match the reads in CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(guid)
        parcel.writeString(stageName)
        parcel.writeString(studyName)
        parcel.writeSerializable(departmentGuid)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UiStage> {
            override fun createFromParcel(parcel: Parcel): UiStage = UiStage(
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as UUID,
            )
            override fun newArray(size: Int): Array<UiStage?> = arrayOfNulls(size)
        }
    }
}
