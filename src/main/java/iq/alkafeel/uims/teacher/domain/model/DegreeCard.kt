package iq.alkafeel.uims.teacher.domain.model

import java.time.LocalDateTime
import java.util.UUID

data class DegreeCard(
    val sessionGuid: UUID,
    val subjectGuid: UUID,
    val sectionGuid: UUID,
    val subjectName: String,
    val subjectCode: String,
    val teacherGuid: UUID,
    val teacherCode: String,
    val teacherName: String,
    val examMonth: String,
    val examDate: LocalDateTime,
    val isDone: Boolean,
    val examType: Int,
    val sectionName: String,
    val stageName: String,
    val studyName: String,
    val departmentsName: String,
    val studentCount: Int
)
