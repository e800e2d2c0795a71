/*
 * Wraps one exam question for display: every domain field, plus the parent Exam and an optional
 * DownloadableItem for the question's file. It is built through fromDomainModel, which copies the
 * ExamQuestion fields one to one and then attaches the download item. Two instances count as equal
 * whenever their guid matches, whatever their other contents.
 */
package iq.alkafeel.uims.teacher.presentation.exams

import com.google.gson.annotations.SerializedName

import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.teacher.domain.model.Exam
import iq.alkafeel.uims.teacher.domain.model.ExamQuestion

import java.util.UUID

data class UiExamQuestion(
    val guid: UUID,
    val questionType: String,
    val question: String,
    val containsFile: Boolean,
    val fileName: String?,
    val fileUrl: String?,
    val questionMark: Double,
    val questionHint: String?,
    val questionAnswers: List<ExamQuestion.QuestionAnswer>,
    val studentAnswers: List<ExamQuestion.StudentAnswer>? = null,

    @SerializedName(value = "examResult")
    val questionResult: ExamQuestion.StudentQuestionResult? = null,

    val exam: Exam
) {
    /**
     * Declared in the body rather than the constructor, so data-class copy() does not carry it
     * over and it starts as null.
     */
    var downloadableItem: DownloadableItem? = null

    companion object {
        /**
         * downloadableItem is set in also after construction because it is not a constructor
         * parameter; leaving it out keeps it null.
         */
        fun fromDomainModel(examQuestion: ExamQuestion, exam: Exam, downloadableItem: DownloadableItem? = null): UiExamQuestion =
            UiExamQuestion(
                guid = examQuestion.guid,
                questionType = examQuestion.questionType,
                question = examQuestion.question,
                containsFile = examQuestion.containsFile,
                fileName = examQuestion.fileName,
                fileUrl = examQuestion.fileUrl,
                questionMark = examQuestion.questionMark,
                questionHint = examQuestion.questionHint,
                questionAnswers = examQuestion.questionAnswers,
                studentAnswers = examQuestion.studentAnswers,
                questionResult = examQuestion.questionResult,
                exam = exam
            ).also { question ->
                question.downloadableItem = downloadableItem
            }
    }

    /**
     * Equality rests on guid alone, so two instances with different answers or results for the
     * same guid compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UiExamQuestion
        if (guid != other.guid) return false
        return true
    }

    /**
     * Hashing only guid keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return guid.hashCode()
    }
}
