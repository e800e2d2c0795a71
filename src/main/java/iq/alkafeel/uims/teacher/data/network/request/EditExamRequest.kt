/*
 * Body of the exam edit call: the exam by guid, with its new details, flags and type.
 */
package iq.alkafeel.uims.teacher.data.network.request

import java.util.UUID

data class EditExamRequest(
    val guid: UUID,
    val name: String,
    val description: String?,
    val startDate: String,
    val endDate: String,
    val isActive: Boolean,
    val showResult: Boolean,
    val examType: Int
)
