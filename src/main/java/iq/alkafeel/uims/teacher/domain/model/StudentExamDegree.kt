/*
 * Holds one student's result in one exam as a Room row: the degree and extra degree, answer
 * counts, and optional entry and end times that default to null.
 */
package iq.alkafeel.uims.teacher.domain.model

import androidx.room.Entity
import java.time.LocalDateTime
import java.util.UUID

/**
 * The composite key allows only one row for each exam and student pair.
 */
@Entity(tableName = "student_exam_degrees", primaryKeys = ["examGuid", "studentGuid"])
data class StudentExamDegree(
    val examGuid: UUID,
    val studentStatus: Boolean,
    val degree: Double,
    val extraDegree: Double,
    val extraDegreeNote: String?,
    val studentGuid: UUID,
    val studentName: String?,
    val studentCode: String?,
    val questionsCount: Int,
    val questionsAnsweredCount: Int,
    val questionsNotAnsweredCount: Int,
    val enterDate: LocalDateTime? = null,
    val endDate: LocalDateTime? = null,
)
