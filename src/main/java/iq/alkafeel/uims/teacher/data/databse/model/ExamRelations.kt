/*
 * Room relation holders that load an exam or a question together with its child rows. Relations on
 * guid match ExamEntity's guid to the children's examGuid and return every child of the exam as
 * flat lists. Callers must therefore group answers and results by questionGuid, and by studentGuid
 * where needed, themselves.
 */
package iq.alkafeel.uims.teacher.data.databse.model

import androidx.room.Embedded
import androidx.room.Relation
import iq.alkafeel.uims.teacher.domain.model.Exam

/** An exam with its questions, their answer choices and its random-questions settings. */
data class ExamWithQuestions(
    @Embedded val exam: ExamEntity,
    @Relation(parentColumn = "guid", entityColumn = "examGuid") val questions: List<ExamQuestionEntity>,
    @Relation(parentColumn = "guid", entityColumn = "examGuid") val answers: List<ExamQuestionEntity.QuestionAnswerEntity>,
    @Relation(parentColumn = "guid", entityColumn = "examGuid") val randomQuestionsSettings: Exam.RandomQuestionsSettings?,
)

/**
 * One question with only its own answer choices, matched on questionGuid.
 */
data class QuestionWithAnswers(
    @Embedded val questionEntity: ExamQuestionEntity,
    @Relation(parentColumn = "questionGuid", entityColumn = "questionGuid") val answers: List<ExamQuestionEntity.QuestionAnswerEntity>,
)

/** An exam with the stored answers and results of every student; the repository picks one student's. */
data class StudentExam(
    @Embedded val exam: ExamEntity,
    @Relation(parentColumn = "guid", entityColumn = "examGuid") val questions: List<ExamQuestionEntity>,
    @Relation(parentColumn = "guid", entityColumn = "examGuid") val answers: List<ExamQuestionEntity.QuestionAnswerEntity>,
    @Relation(parentColumn = "guid", entityColumn = "examGuid") val studentAnswers: List<ExamQuestionEntity.StudentAnswerEntity>,
    @Relation(parentColumn = "guid", entityColumn = "examGuid") val results: List<ExamQuestionEntity.StudentQuestionResultEntity>,
)

/**
 * studentAnswers matches on questionGuid only, so it holds every student's answers to this
 * question, not one student's.
 */
data class StudentQuestion(
    @Embedded val question: ExamQuestionEntity,
    @Relation(parentColumn = "questionGuid", entityColumn = "questionGuid") val answers: List<ExamQuestionEntity.QuestionAnswerEntity>,
    @Relation(parentColumn = "questionGuid", entityColumn = "questionGuid") val studentAnswers: List<ExamQuestionEntity.StudentAnswerEntity>,
)

/**
 * Only the embedded result row; no child rows are loaded.
 */
data class StudentQuestionResult(@Embedded val result: ExamQuestionEntity.StudentQuestionResultEntity)
