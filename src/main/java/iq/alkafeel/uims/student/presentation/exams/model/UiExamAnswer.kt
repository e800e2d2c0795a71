/*
 * Wraps one exam answer for the screen, copying it to and from the domain ExamAnswer field by
 * field; identity rests on the guid alone.
 */
package iq.alkafeel.uims.student.presentation.exams.model

import iq.alkafeel.uims.student.domain.model.ExamAnswer
import java.util.UUID

data class UiExamAnswer(
        val guid: UUID,
        val questionAnswer: String,
        val isCorrect: Boolean,
        var isSelected: Boolean
) {
    /**
     * Only guid is compared, so toggling the mutable isSelected leaves equality and hash unchanged
     * for set or map use.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as UiExamAnswer

        if (guid != other.guid) return false

        return true
    }

    override fun hashCode(): Int {
        return guid.hashCode()
    }

    fun toDomainModel() = ExamAnswer(
            guid, questionAnswer, isCorrect, isSelected
    )

    companion object {
        fun fromDomainModel(answer: ExamAnswer) = UiExamAnswer(
                answer.guid, answer.questionAnswer, answer.isCorrect, answer.isSelected
        )
    }
}
