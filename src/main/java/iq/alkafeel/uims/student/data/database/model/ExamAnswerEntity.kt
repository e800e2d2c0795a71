/*
 * Maps one stored answer row to the domain answer and back.
 */
package iq.alkafeel.uims.student.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import iq.alkafeel.uims.student.domain.model.ExamAnswer
import java.util.UUID

/**
 * A stored answer of an exam question; isSelected marks the student's choice.
 */
@Entity
data class ExamAnswerEntity(
    @PrimaryKey val guid: UUID,
    val questionGuid: UUID,
    val examGuid: UUID,
    val questionAnswer: String,
    val isCorrect: Boolean,
    val isSelected: Boolean
) {
    /**
     * Drops questionGuid and examGuid, which the domain answer does not hold, so fromDomainModel
     * needs them passed back in to rebuild the row.
     */
    fun toDomainModel() = ExamAnswer(guid, questionAnswer, isCorrect, isSelected)

    companion object {
        fun fromDomainModel(answer: ExamAnswer, questionGuid: UUID, examGuid: UUID) =
            ExamAnswerEntity(answer.guid, questionGuid, examGuid, answer.questionAnswer, answer.isCorrect, answer.isSelected)
    }
}
