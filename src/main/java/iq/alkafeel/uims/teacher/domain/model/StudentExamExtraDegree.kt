package iq.alkafeel.uims.teacher.domain.model

import androidx.room.Entity
import java.util.UUID

/**
 * A student's extra degree in an exam; guid is null while none was given.
 */
@Entity(tableName = "student_exam_extra_degrees", primaryKeys = ["examGuid", "studentGuid"])
data class StudentExamExtraDegree(
    val guid: UUID?,
    val examGuid: UUID,
    val extraDegree: Double,
    val note: String?,
    val studentGuid: UUID,
    val studentName: String,
    val studentCode: String,
)
