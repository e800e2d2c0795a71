package iq.alkafeel.uims.student.data.network

import java.util.UUID

/**
 * The student's answers to one exam question: the chosen answers' texts, or the typed text.
 */
data class AnswerQuestionRequest(
    val examGuid: UUID,
    val questionGuid: UUID,
    val answers: List<String>
)
