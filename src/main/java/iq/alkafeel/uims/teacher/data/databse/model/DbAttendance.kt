/*
 * Room row for one student's attendance, keyed by student, section and subject together, so the
 * table holds at most one row for each such triple whatever its date. The two mappers move data
 * between this row and the domain Attendance.
 */
package iq.alkafeel.uims.teacher.data.databse.model

import androidx.room.Entity
import iq.alkafeel.uims.teacher.domain.model.Attendance
import java.time.LocalDateTime
import java.util.UUID

/**
 * A student's attendance as last fetched, filed under the subject and section it was fetched for.
 */
@Entity(tableName = "attendance", primaryKeys = ["studentGuid", "sectionGuid", "subjectGuid"])
data class DbAttendance(
    val guid: UUID?,
    val studentGuid: UUID,
    val studentCode: String,
    val studentName: String,
    val studentGender: Int,
    val notes: String?,
    val hoursCount: Double?,
    val date: LocalDateTime?,
    val subjectGuid: UUID,
    val sectionGuid: UUID,
) {
    fun toDomainModel(): Attendance = Attendance(guid, studentGuid, studentCode, studentName, studentGender, notes, hoursCount, date)

    companion object {
        // The domain model is built without subject or section, so the caller must supply both,
        // and they become part of the row's key.
        fun fromDomainModel(attendance: Attendance, subjectGuid: UUID, sectionGuid: UUID): DbAttendance = with(attendance) {
            DbAttendance(guid, studentGuid, studentCode, studentName, studentGender, notes, hoursCount, date, subjectGuid, sectionGuid)
        }
    }
}
