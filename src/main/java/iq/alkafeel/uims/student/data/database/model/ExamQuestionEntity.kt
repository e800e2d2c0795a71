/*
 * Converts a stored question row to the domain question and back, keeping the student's answer
 * texts as JSON and the result as two nullable columns.
 */
package iq.alkafeel.uims.student.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import iq.alkafeel.uims.database.StringListToJsonConvertor
import iq.alkafeel.uims.student.domain.model.ExamAnswer
import iq.alkafeel.uims.student.domain.model.ExamQuestion
import iq.alkafeel.uims.student.domain.model.ExamQuestionResult
import java.util.UUID

/**
 * A stored exam question without its answers; studentAnswers holds the student's answer texts as JSON.
 */
@Entity
data class ExamQuestionEntity(
    @PrimaryKey val guid: UUID,
    val examGuid: UUID,
    val questionType: String,
    val question: String,
    val containsFile: Boolean,
    val fileName: String?,
    val fileUrl: String?,
    val questionMark: Double,
    val questionHint: String?,
    val studentAnswers: String?,
    val resultDegree: Double?,
    val resultNote: String?
) {
    /**
     * The answer options come from separate rows, and the caller supplies them. If the JSON
     * conversion yields null, studentAnswers stays null. A null resultDegree gives no result at
     * all, and resultNote is then dropped.
     */
    fun toDomainModel(answers: List<ExamAnswer>): ExamQuestion = ExamQuestion(
        guid, questionType, question, containsFile, fileName, fileUrl, questionMark, questionHint, answers,
        StringListToJsonConvertor().listFromJson(studentAnswers)?.map { ExamQuestion.StudentAnswer(it) },
        resultDegree?.let { ExamQuestionResult(it, resultNote) }
    )

    companion object {
        // Only the answerText of each student answer is stored, and the question's answer options
        // are left to ExamAnswerEntity rows. A null result writes null to both result columns.
        fun fromDomainModel(question: ExamQuestion, examGuid: UUID) = ExamQuestionEntity(
            question.guid, examGuid, question.questionType, question.question, question.containsFile, question.fileName,
            question.fileUrl, question.questionMark, question.questionHint,
            question.studentAnswers?.let { answers -> StringListToJsonConvertor().jsonFromList(answers.map { it.answerText }) },
            question.result?.degree, question.result?.note
        )
    }
}
