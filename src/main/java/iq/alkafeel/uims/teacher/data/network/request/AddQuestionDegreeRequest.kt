/*
 * A student's mark and note for one exam question, with the mark sent as text.
 */
package iq.alkafeel.uims.teacher.data.network.request

import java.util.UUID

data class AddQuestionDegreeRequest(
    val examGuid: UUID,
    val questionGuid: UUID,
    val studentGuid: UUID,
    val questionMark: String,
    val note: String
)
