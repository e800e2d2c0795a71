package iq.alkafeel.uims.teacher.data.network.request

import java.util.UUID

/** The attendance of a section's students in a subject on one day (ISO_LOCAL_DATE). */
data class SaveAttendanceRequest(
    val subjectGuid: UUID,
    val sectionGuid: UUID,
    val date: String,
    val students: List<Student>
) {
    data class Student(
        val studentGuid: UUID,
        val hoursCount: Double?,
        val notes: String?
    )
}
