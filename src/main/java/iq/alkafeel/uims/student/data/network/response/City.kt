/*
 * Carries a city and its country as GUIDs, with local names and optional English names, and
 * converts it to an Android Parcel and back. Fields are stored untagged, so the read order in
 * CREATOR must match the write order in writeToParcel exactly.
 */
package iq.alkafeel.uims.student.data.network.response

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class City(
    val cityGuid: UUID,
    val city: String,
    val cityEN: String?,
    val countryGuid: UUID,
    val country: String,
    val countryEN: String?
) : Parcelable {

    /**
     * UUIDs go through writeSerializable, and the nullable English names may be written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(cityGuid)
        parcel.writeString(city)
        parcel.writeString(cityEN)
        parcel.writeSerializable(countryGuid)
        parcel.writeString(country)
        parcel.writeString(countryEN)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Two cities are the same when their GUIDs match, whatever the names say
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as City

        if (cityGuid != other.cityGuid) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes only the GUID, so hash codes agree with equals.
        return cityGuid.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
            // The non-null names are asserted with !!, so a parcel holding null in those positions
            // throws.
            return City(
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }
}
