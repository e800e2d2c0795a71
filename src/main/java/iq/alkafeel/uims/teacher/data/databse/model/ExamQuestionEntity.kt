/*
 * Room rows for exam questions, with nested rows for their answer choices, students' answers and
 * per-question results, each kept in its own table. Every row carries examGuid, so all of an
 * exam's rows can be loaded by exam. The choice, answer and result rows also carry questionGuid so
 * they can be matched back to their question. Turning a question row into the domain ExamQuestion
 * needs those nested lists passed in, because the question row stores none of them.
 */
package iq.alkafeel.uims.teacher.data.databse.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import iq.alkafeel.uims.teacher.domain.model.ExamQuestion
import java.util.UUID

/**
 * A question of an exam; its answer choices, the students' answers and their results are the nested entities.
 */
@Entity(tableName = "exam_questions")
data class ExamQuestionEntity(
    @PrimaryKey val questionGuid: UUID,
    val questionType: String,
    val question: String,
    val containsFile: Boolean,
    val fileName: String?,
    val fileUrl: String?,
    val questionMark: Double,
    val questionHint: String?,
    val examGuid: UUID,
) {
    fun toDomainModel(
        answers: List<ExamQuestion.QuestionAnswer>,
        studentAnswers: List<ExamQuestion.StudentAnswer>?,
        questionResult: ExamQuestion.StudentQuestionResult?
    ): ExamQuestion = ExamQuestion(
        questionGuid, questionType, question, containsFile, fileName, fileUrl, questionMark, questionHint, answers, studentAnswers, questionResult
    )

    companion object {
        // Inside with, the bare name question still refers to the parameter itself, so the
        // question text has to be read as question.question; the domain guid is stored as
        // questionGuid.
        fun fromDomainModel(question: ExamQuestion, examGuid: UUID): ExamQuestionEntity = with(question) {
            ExamQuestionEntity(guid, questionType, question.question, containsFile, fileName, fileUrl, questionMark, questionHint, examGuid)
        }
    }

    /**
     * Keyed by answerGuid alone. questionGuid and examGuid are grouping columns that the domain
     * QuestionAnswer leaves out.
     */
    @Entity(tableName = "question_answers")
    data class QuestionAnswerEntity(
        val examGuid: UUID,
        val questionGuid: UUID,
        @PrimaryKey val answerGuid: UUID,
        val questionAnswer: String,
        val isCorrect: Boolean,
    ) {
        fun toDomainModel(): ExamQuestion.QuestionAnswer = ExamQuestion.QuestionAnswer(answerGuid, questionAnswer, isCorrect)

        companion object {
            fun fromDomainModel(examGuid: UUID, questionGuid: UUID, answer: ExamQuestion.QuestionAnswer): QuestionAnswerEntity =
                QuestionAnswerEntity(examGuid, questionGuid, answer.answerGuid, answer.questionAnswer, answer.isCorrect)
        }
    }

    /**
     * A student may store several answers to one question. Two identical answer texts from the
     * same student to the same question share a key.
     */
    @Entity(tableName = "student_answers", primaryKeys = ["studentGuid", "questionGuid", "answerText"])
    data class StudentAnswerEntity(
        val studentGuid: UUID,
        val examGuid: UUID,
        val questionGuid: UUID,
        val answerText: String,
    ) {
        fun toDomainModel(): ExamQuestion.StudentAnswer = ExamQuestion.StudentAnswer(answerText)

        companion object {
            fun fromDomainModel(studentGuid: UUID, examGuid: UUID, questionGuid: UUID, answerText: String): StudentAnswerEntity =
                StudentAnswerEntity(studentGuid, examGuid, questionGuid, answerText)
        }
    }

    /**
     * At most one result per student and question. The domain result keeps only degree and note.
     */
    @Entity(tableName = "question_results", primaryKeys = ["studentGuid", "questionGuid"])
    data class StudentQuestionResultEntity(
        val studentGuid: UUID,
        val examGuid: UUID,
        val questionGuid: UUID,
        val degree: Double,
        val note: String?,
    ) {
        fun toDomainModel(): ExamQuestion.StudentQuestionResult = ExamQuestion.StudentQuestionResult(degree, note)

        companion object {
            fun fromDomainModel(
                studentGuid: UUID, examGuid: UUID, questionGuid: UUID, result: ExamQuestion.StudentQuestionResult
            ): StudentQuestionResultEntity = StudentQuestionResultEntity(studentGuid, examGuid, questionGuid, result.degree, result.note)
        }
    }
}
