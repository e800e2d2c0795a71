/*
 * Holds one student's attendance row for the screen, built from the domain Attendance model;
 * identity fields are fixed, while notes, hours and date stay editable in place.
 */
package iq.alkafeel.uims.teacher.presentation.attendance

import iq.alkafeel.uims.teacher.domain.model.Attendance
import java.time.LocalDateTime
import java.util.UUID

data class UiAttendance(
    val studentGuid: UUID,
    val studentCode: String,
    val studentName: String,
    val studentGender: Int,
    var notes: String?,
    var hoursCount: Double?,
    var date: LocalDateTime?,
    var modified: Boolean = false
) {
    companion object {
        fun fromDomainModel(attendance: Attendance): UiAttendance {
            // The modified flag is not passed here, so every freshly mapped row starts as
            // unmodified (false).
            return UiAttendance(
                studentGuid = attendance.studentGuid,
                studentCode = attendance.studentCode,
                studentName = attendance.studentName,
                studentGender = attendance.studentGender,
                notes = attendance.notes,
                hoursCount = attendance.hoursCount,
                date = attendance.date
            )
        }
    }
}
