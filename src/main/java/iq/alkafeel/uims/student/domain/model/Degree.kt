package iq.alkafeel.uims.student.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import java.util.UUID

/**
 * A student's degree in one exam of a subject, as the server lists it; kept locally per subject.
 */
@Entity
data class Degree(
    @PrimaryKey val guid: UUID,
    val id: Long,
    val sessionGuid: UUID,
    val subjectGuid: UUID,
    val subjectCode: String,
    val subjectName: String,
    val teacherGuid: UUID,
    val teacherCode: String,
    val teacherName: String,
    val examMonth: String,
    val examDate: LocalDateTime,
    val examType: Int,
    val examDegree: Double,
    @SerializedName("notex")
    val note: String?
)
