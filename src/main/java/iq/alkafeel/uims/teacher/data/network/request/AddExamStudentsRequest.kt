/*
 * Body naming an exam, its subject and section, and student GUIDs.
 */
package iq.alkafeel.uims.teacher.data.network.request

import java.util.UUID

data class AddExamStudentsRequest(
    val examGuid: UUID,
    val subjectGuid: UUID,
    val sectionGuid: UUID,
    val students: List<UUID>
)
