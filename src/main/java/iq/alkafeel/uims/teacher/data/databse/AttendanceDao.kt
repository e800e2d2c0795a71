/*
 * Room access to stored attendance rows, scoped by subject and section. insert overwrites existing
 * rows, get reads one day's rows for a subject-section pair, and deleteAll clears a pair.
 */
package iq.alkafeel.uims.teacher.data.databse

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import iq.alkafeel.uims.teacher.data.databse.model.DbAttendance
import java.time.LocalDate
import java.util.UUID

@Dao
interface AttendanceDao {
    /**
     * The attendance key is student, section and subject with no date, so inserting a row for the
     * same student in the same pair replaces the earlier row whatever its date.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(attendance: List<DbAttendance>)

    /** date holds a date and time; the rows of the given day match. */
    @Query("SELECT * FROM attendance WHERE subjectGuid = :subjectGuid AND sectionGuid = :sectionGuid AND date(date) = :date")
    suspend fun get(subjectGuid: UUID, sectionGuid: UUID, date: LocalDate): List<DbAttendance>

    /**
     * Removes rows of every date for the pair, not only one day's.
     */
    @Query("DELETE FROM attendance WHERE subjectGuid = :subjectGuid AND sectionGuid = :sectionGuid")
    suspend fun deleteAll(subjectGuid: UUID, sectionGuid: UUID)
}
