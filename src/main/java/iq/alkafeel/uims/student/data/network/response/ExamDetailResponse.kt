/*
 * Holds one Exam value as the whole response payload.
 */
package iq.alkafeel.uims.student.data.network.response

import iq.alkafeel.uims.student.domain.model.Exam

data class ExamDetailResponse(
    @Suppress("unused") val exam: Exam
)
