/*
 * Room entity, also mapped by Gson, for one student's exam degree, keyed by guid; only examDegree,
 * note and modified can change.
 */
package iq.alkafeel.uims.teacher.domain.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import java.util.UUID

@Entity(tableName = "student_degrees")
data class StudentDegree(
    @PrimaryKey val guid: UUID,
    val id: Long,
    val sessionGuid: UUID,
    val studentGuid: UUID,
    val subjectGuid: UUID,
    val subjectCode: String,
    val subjectName: String,
    val fullName: String,
    val studentCode: String,
    val sectionGuid: UUID,
    val teacherGuid: UUID,
    val teacherCode: String,
    val teacherName: String,
    val examMonth: String,
    val examDate: LocalDateTime,
    val isDone: Boolean,
    val examType: Int,
    var examDegree: Double,
    @SerializedName("notex")
    var note: String?,
    val sectionName: String,
    val stageName: String,
    val departmentsName: String
) {
    /**
     * Room ignores this flag, and because it sits outside the constructor it is left out of
     * equals, hashCode and copy, so a copy starts false again.
     */
    @Ignore
    var modified = false
}
