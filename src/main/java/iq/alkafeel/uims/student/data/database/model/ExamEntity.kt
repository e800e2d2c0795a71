package iq.alkafeel.uims.student.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import iq.alkafeel.uims.student.domain.model.Exam
import iq.alkafeel.uims.student.domain.model.ExamQuestion
import java.time.LocalDateTime
import java.util.UUID

/**
 * Room cannot store UUID or LocalDateTime columns natively, so the database needs type converters
 * for both. The table name defaults to the class name. totalDegrees and totalStudentDegrees
 * default to null, so rows built without scores leave them empty.
 */
@Entity
data class ExamEntity(
    @PrimaryKey val guid: UUID,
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
    val date: LocalDateTime,
    val showResult: Boolean,
    val totalDegrees: Double? = null,
    val totalStudentDegrees: Double? = null
) {
    /**
     * Any questions held by the passed Exam are not copied into the entity.
     */
    companion object {
        /**
         * Arguments are positional, so their order must match the ExamEntity constructor.
         */
        fun fromDomainModel(exam: Exam): ExamEntity = ExamEntity(
                exam.guid,
                exam.title,
                exam.description,
                exam.startDate,
                exam.endDate,
                exam.teacherCode,
                exam.teacherName,
                exam.sectionGuid,
                exam.sectionName,
                exam.stageName,
                exam.studyName,
                exam.departmentName,
                exam.subjectCode,
                exam.subjectName,
                exam.subjectGuid,
                exam.isActive,
                exam.examType,
                exam.date,
                exam.showResult,
                exam.totalDegrees,
                exam.totalStudentDegrees
            )
    }

    /**
     * Questions go in positionally between showResult and totalDegrees, which must match the Exam
     * constructor. An empty list yields an exam with no questions.
     */
    fun toDomainModel(questions: List<ExamQuestion>): Exam = Exam(
            guid,
            title,
            description,
            startDate,
            endDate,
            teacherCode,
            teacherName,
            sectionGuid,
            sectionName,
            stageName,
            studyName,
            departmentName,
            subjectCode,
            subjectName,
            subjectGuid,
            isActive,
            examType,
            date,
            showResult,
            questions,
            totalDegrees,
            totalStudentDegrees
        )
}
