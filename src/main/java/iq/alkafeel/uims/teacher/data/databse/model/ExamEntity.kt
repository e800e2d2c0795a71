package iq.alkafeel.uims.teacher.data.databse.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import iq.alkafeel.uims.teacher.domain.model.Exam
import iq.alkafeel.uims.teacher.domain.model.ExamQuestion
import java.time.LocalDateTime
import java.util.UUID

/**
 * Each row is one exam, keyed by its guid.
 */
@Entity(tableName = "exams")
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
    val isLive: Boolean,
    val randomQuestionsEnable: Boolean,
) {
    /**
     * Builds the domain exam from this row plus the given questions. The settings are assigned to
     * the built object afterwards rather than passed to the constructor.
     */
    fun toDomainModel(questions: List<ExamQuestion>, randomQuestionsSettings: Exam.RandomQuestionsSettings? = null): Exam = Exam(
        guid = guid,
        title = title,
        description = description,
        startDate = startDate,
        endDate = endDate,
        teacherCode = teacherCode,
        teacherName = teacherName,
        sectionGuid = sectionGuid,
        sectionName = sectionName,
        stageName = stageName,
        studyName = studyName,
        departmentName = departmentName,
        subjectCode = subjectCode,
        subjectName = subjectName,
        subjectGuid = subjectGuid,
        isActive = isActive,
        examType = examType,
        date = date,
        showResult = showResult,
        isLive = isLive,
        randomQuestionsEnable = randomQuestionsEnable,
        examQuestions = questions,
    ).also {
        // With the default null, the exam gets no settings, even when randomQuestionsEnable is
        // true.
        it.randomQuestionsSettings = randomQuestionsSettings
    }

    /**
     * The companion lets callers convert with ExamEntity.fromDomainModel without holding an
     * instance.
     */
    companion object {
        fun fromDomainModel(exam: Exam): ExamEntity = ExamEntity(
            guid = exam.guid,
            title = exam.title,
            description = exam.description,
            startDate = exam.startDate,
            endDate = exam.endDate,
            teacherCode = exam.teacherCode,
            teacherName = exam.teacherName,
            sectionGuid = exam.sectionGuid,
            sectionName = exam.sectionName,
            stageName = exam.stageName,
            studyName = exam.studyName,
            departmentName = exam.departmentName,
            subjectCode = exam.subjectCode,
            subjectName = exam.subjectName,
            subjectGuid = exam.subjectGuid,
            isActive = exam.isActive,
            examType = exam.examType,
            date = exam.date,
            showResult = exam.showResult,
            isLive = exam.isLive,
            randomQuestionsEnable = exam.randomQuestionsEnable,
        )
    }
}
