package iq.alkafeel.uims.teacher.data.network.request

import java.util.UUID

/** A new question, or an edit of questionGuid; choices are the correct answers, invalidChoices the wrong ones. */
data class AddQuestionRequest(
    val questionGuid: UUID?,
    val examGuid: UUID,
    val type: String,
    val question: String,
    val anyFile: Boolean,
    val fileName: String?,
    val questionMark: Double,
    val questionHint: String?,
    val choices: List<String>,
    val invalidChoices: List<String>
)
