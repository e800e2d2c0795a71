/*
 * Loads an exam with its questions and answers. Both lists match on examGuid, so the answers are
 * not grouped by question.
 */
package iq.alkafeel.uims.student.data.database.model

import androidx.room.Embedded
import androidx.room.Relation

data class ExamAndQuestionsAndAnswers(
    @Embedded val exam: ExamEntity,
    @Relation(parentColumn = "guid", entityColumn = "examGuid")
    val questions: List<ExamQuestionEntity>,
    @Relation(parentColumn = "guid", entityColumn = "examGuid")
    val answers: List<ExamAnswerEntity>
)
