/*
 * Holds one student's profile record, with names, places, photo, birth date and an edit flag, and
 * lets Android pass it between components inside a Parcel. writeToParcel writes the twenty fields
 * in declaration order, and the private constructor reads them back in exactly that order. Both
 * lists must therefore change together, or values land in the wrong fields. CREATOR is exposed
 * through @JvmField as a static field, which is how the platform rebuilds instances.
 */
package iq.alkafeel.uims.student.data.network.response

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDateTime
import java.util.UUID

data class StudentInfo(
	val studentCode: String,
	val studentFullName: String,
	val stageName: String?,
	val studyName: String?,
	val departmentName: String?,
	val sectionName: String?,
	val collegeName: String?,
	val universityName: String?,
	val studentPhotoUrl: String?,
	val studentPhoto: String?,
	val countryNowText: String?,
	val countryPermanentText: String?,
	val cityNowText: String?,
	val cityPermanentText: String?,
	val countryNowGuid: UUID?,
	val cityNowGuid: UUID?,
	val countryPermanentGuid: UUID?,
	val cityPermanentGuid: UUID?,
	val studentDateOfBirth: LocalDateTime?,
	val isModifiedByStudent: Boolean
) : Parcelable {
	/**
	 * The first two reads are null-asserted, so a parcel carrying a null code or name throws here.
	 * UUIDs and the date travel by Java serialization and are cast back, keeping nulls as null.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readSerializable() as UUID?,
		parcel.readSerializable() as UUID?,
		parcel.readSerializable() as UUID?,
		parcel.readSerializable() as UUID?,
		parcel.readSerializable() as LocalDateTime?,
		parcel.readInt() != 0
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(studentCode)
		parcel.writeString(studentFullName)
		parcel.writeString(stageName)
		parcel.writeString(studyName)
		parcel.writeString(departmentName)
		parcel.writeString(sectionName)
		parcel.writeString(collegeName)
		parcel.writeString(universityName)
		parcel.writeString(studentPhotoUrl)
		parcel.writeString(studentPhoto)
		parcel.writeString(countryNowText)
		parcel.writeString(countryPermanentText)
		parcel.writeString(cityNowText)
		parcel.writeString(cityPermanentText)
		parcel.writeSerializable(countryNowGuid)
		parcel.writeSerializable(cityNowGuid)
		parcel.writeSerializable(countryPermanentGuid)
		parcel.writeSerializable(cityPermanentGuid)
		parcel.writeSerializable(studentDateOfBirth)
		// The Boolean is stored as an int, 1 for true and 0 for false. The reader treats any
		// nonzero value as true.
		parcel.writeInt(if (isModifiedByStudent) 1 else 0)
	}

	/**
	 * Returning 0 reports that the contents hold no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<StudentInfo> {
			override fun createFromParcel(parcel: Parcel): StudentInfo {
				return StudentInfo(parcel)
			}

			// The platform fills these slots later, so size 3 gives [null, null, null].
			override fun newArray(size: Int): Array<StudentInfo?> {
				return arrayOfNulls(size)
			}
		}
	}
}
