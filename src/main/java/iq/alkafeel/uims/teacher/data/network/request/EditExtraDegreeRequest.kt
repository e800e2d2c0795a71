/*
 * Extra degrees for one exam, with one nested entry per student holding its amount and optional
 * note.
 */
package iq.alkafeel.uims.teacher.data.network.request

import java.util.UUID

data class EditExtraDegreeRequest(
    val examGuid: UUID,
    val degrees: List<StudentDegree>
) {
    data class StudentDegree(
        val studentGuid: UUID,
        val extraDegree: Double,
        val note: String?
    )
}
