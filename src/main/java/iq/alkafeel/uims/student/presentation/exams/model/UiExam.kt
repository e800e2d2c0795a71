/*
 * Carries one exam in the form the presentation layer uses: its time window, teacher, section,
 * subject and questions, with degree totals left null unless given.
 */
package iq.alkafeel.uims.student.presentation.exams.model

import java.time.LocalDateTime
import java.util.UUID

/**
 * As a plain data class it compares every field, the question list included.
 */
data class UiExam(
        val guid: UUID,
        val title: String,
        val description: String,
        val startDate: LocalDateTime,
        val endDate: LocalDateTime,
        val teacherCode: String,
        val teacherName: String,
        val sectionGuid: UUID,
        val sectionName: String,
        val stageName: String,
        val studyName: String,
        val departmentName: String,
        val subjectCode: String,
        val subjectName: String,
        val subjectGuid: UUID,
        val isActive: Boolean,
        val examType: Int,
        val date: LocalDateTime,
        val showResult: Boolean,
        val examQuestions: List<UiExamQuestion>?,
        val totalDegrees: Double? = null,
        val totalStudentDegrees: Double? = null
)
