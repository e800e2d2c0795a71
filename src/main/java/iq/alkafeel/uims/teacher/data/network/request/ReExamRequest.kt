/*
 * New start and end dates for an exam, with the listed students' GUIDs.
 */
package iq.alkafeel.uims.teacher.data.network.request

import java.util.UUID

data class ReExamRequest(
    val examGuid: UUID,
    val startDate: String,
    val endDate: String,
    val sectionSubjectGuid: UUID,
    val studentsGuid: List<UUID>
)
