/*
 * Bundles a student's info, a list of cities, an upload size limit and an image MIME string, and
 * writes them to a Parcel as one flat sequence. The nested StudentInfo and City records are
 * written inline by their own writers, so reading must call their creators in the same order.
 */
package iq.alkafeel.uims.student.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class StudentBasicInfo(
    val studentInfo: StudentInfo,
    val cities: List<City>,
    val maxUploadImageFileSize: Long,
    val imageExtensionsMime: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        studentInfo.writeToParcel(parcel, flags)
        // The count goes first so the reader knows how many City records follow.
        parcel.writeInt(cities.size)
        cities.forEach { city ->
            city.writeToParcel(parcel, flags)
        }
        parcel.writeLong(maxUploadImageFileSize)
        parcel.writeString(imageExtensionsMime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StudentBasicInfo> {
        override fun createFromParcel(parcel: Parcel): StudentBasicInfo {
            return StudentBasicInfo(
                StudentInfo.CREATOR.createFromParcel(parcel),
                parcel.run {
                    val size = readInt()
                    // The capacity is preset to the count, and a count of zero yields an empty
                    // list.
                    ArrayList<City>(size).apply {
                        repeat(size) {
                            add(
                                City.CREATOR.createFromParcel(parcel)
                            )
                        }
                    }
                },
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StudentBasicInfo?> {
            return arrayOfNulls(size)
        }
    }

}
