package iq.alkafeel.uims.student.presentation.exams.model

import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.student.domain.model.Exam
import iq.alkafeel.uims.student.domain.model.ExamQuestion
import iq.alkafeel.uims.student.domain.model.ExamQuestionResult
import java.util.UUID

/**
 * downloadableItem is the only mutable property; because equality ignores it, reassigning it
 * leaves set or map membership unchanged.
 */
data class UiExamQuestion(
    val guid: UUID,
    val questionType: String,
    val question: String,
    val containsFile: Boolean,
    val fileName: String?,
    val fileUrl: String?,
    val questionMark: Double,
    val questionHint: String?,
    val answers: List<UiExamAnswer>,
    val studentAnswers: List<ExamQuestion.StudentAnswer>?,
    val result: ExamQuestionResult?,
    val exam: Exam,
    var downloadableItem: DownloadableItem? = null
) {
    fun toDomainModel(): ExamQuestion {
        return ExamQuestion(
            guid = guid,
            questionType = questionType,
            question = question,
            containsFile = containsFile,
            fileName = fileName,
            fileUrl = fileUrl,
            questionMark = questionMark,
            questionHint = questionHint,
            answers = answers.map { uiExamAnswer -> uiExamAnswer.toDomainModel() },
            studentAnswers = studentAnswers?.toMutableList(),
            result = result
        )
    }

    companion object {
        /**
         * A question without an answers list has no answers.
         */
        fun fromDomainModel(
            question: ExamQuestion,
            exam: Exam,
            downloadableItem: DownloadableItem? = null
        ): UiExamQuestion {
            return UiExamQuestion(
                guid = question.guid,
                questionType = question.questionType,
                question = question.question,
                containsFile = question.containsFile,
                fileName = question.fileName,
                fileUrl = question.fileUrl,
                questionMark = question.questionMark,
                questionHint = question.questionHint,
                answers = question.answers.orEmpty().map { answer -> UiExamAnswer.fromDomainModel(answer) },
                studentAnswers = question.studentAnswers,
                result = question.result,
                exam = exam,
                downloadableItem = downloadableItem
            )
        }
    }

    // Questions are identified by their guid only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass also rejects null, since other?.javaClass is then null.
        if (javaClass != other?.javaClass) return false

        other as UiExamQuestion

        if (guid != other.guid) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes only guid to stay consistent with equals.
        return guid.hashCode()
    }
}
