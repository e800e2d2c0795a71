/*
 * Describes a studied subject with its section, stage, department and teacher, stored as a Room
 * entity keyed by subjectGuid and passed between Android components as a Parcelable. writeToParcel
 * and createFromParcel must stay in step: the creator reads fields in exactly the order they are
 * written, UUIDs as Serializable and the rest as strings.
 */
package iq.alkafeel.uims.student.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * A subject that is studied by the student.
 *
 * @param departmentName The name of the related department.
 * @param stageName The name of the stage.
 * @param studyName The name of the study.
 * @param sectionName The name of the section.
 */
@Entity
data class Subject(

    @PrimaryKey val subjectGuid:    UUID,
    val subjectName : String,
    val subjectCode : String,

    val sectionGuid         : UUID,
    val stageGuid           : UUID,
    val departmentName      : String,
    val stageName           : String,
    val studyName           : String,
    val sectionName         : String,
    val teacherGuid         : UUID,
    val teacherCode         : String,
    val teacherName         : String

): Parcelable {

    /**
     * Writes all twelve fields in constructor order; adding or reordering a field here needs the
     * same change in createFromParcel, or values land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeSerializable(subjectGuid)
        parcel.writeString(subjectName)
        parcel.writeString(subjectCode)

        parcel.writeSerializable(sectionGuid)
        parcel.writeSerializable(stageGuid)
        parcel.writeString(departmentName)
        parcel.writeString(stageName)
        parcel.writeString(studyName)
        parcel.writeString(sectionName)
        parcel.writeSerializable(teacherGuid)
        parcel.writeString(teacherCode)
        parcel.writeString(teacherName)

    }

    override fun describeContents(): Int
        = 0


    companion object CREATOR: Parcelable.Creator<Subject> {

        /**
         * Reads back in write order; the casts and !! expect a parcel produced by writeToParcel,
         * so a null or mismatched entry throws.
         */
        override fun createFromParcel(parcel: Parcel)
            = Subject(
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readString()!!,

                parcel.readSerializable() as UUID,
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as UUID,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int)
            = arrayOfNulls<Subject>(size)

    }

}
