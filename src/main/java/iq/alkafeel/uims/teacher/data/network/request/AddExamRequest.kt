/*
 * Body of the add-exam call: the exam's details, its subject and section, and the chosen students'
 * GUIDs.
 */
package iq.alkafeel.uims.teacher.data.network.request

import java.util.UUID

data class AddExamRequest(
    val name: String,
    val description: String?,
    val startDate: String,
    val endDate: String,
    val subjectGuid: UUID,
    val sectionGuid: UUID,
    val examStudents: List<UUID>,
    val examType: Int
)
