/*
 * Models one exam in the student domain, and Gson fills date from the JSON key datex. Equality and
 * hashing both use only the guid, so copies with changed fields still match.
 */
package iq.alkafeel.uims.student.domain.model

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime
import java.util.UUID

@SuppressLint("NewApi")
data class Exam(
    val guid: UUID,
    val title: String,
    val description: String?,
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
    @SerializedName("datex")
    val date: LocalDateTime,
    val showResult: Boolean,
    val examQuestions: List<ExamQuestion>?,
    val totalDegrees: Double? = null,
    val totalStudentDegrees: Double? = null
) {
    /**
     * True only when the exam is flagged active and its end lies strictly after the device's local
     * time now, so an exam ending this instant counts as inactive.
     */
    fun isStudentActive(): Boolean {
        return isActive && endDate.isAfter(LocalDateTime.now());
    }

    // Two exams are the same exam when their guids match
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Exam
        if (guid != other.guid) return false
        return true
    }

    /**
     * Hashing only the guid keeps hashCode consistent with equals, so equal exams land in the same
     * bucket.
     */
    override fun hashCode(): Int {
        return guid.hashCode()
    }
}
