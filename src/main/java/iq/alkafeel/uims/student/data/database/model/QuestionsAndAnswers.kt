/*
 * Loads one question row with every answer row whose questionGuid matches its guid.
 */
package iq.alkafeel.uims.student.data.database.model

import androidx.room.Embedded
import androidx.room.Relation

data class QuestionsAndAnswers(
    @Embedded val questionEntity: ExamQuestionEntity,
    @Relation(parentColumn = "guid", entityColumn = "questionGuid")
    val answers: List<ExamAnswerEntity>
)
