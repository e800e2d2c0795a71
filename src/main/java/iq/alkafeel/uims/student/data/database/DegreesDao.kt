/*
 * Room access to stored degrees, which are read and deleted per subject or looked up by guid.
 * Inserting a degree whose guid already exists replaces the old row, so saving a refreshed list
 * updates rows in place.
 */
package iq.alkafeel.uims.student.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import iq.alkafeel.uims.student.domain.model.Degree
import java.util.UUID

@Dao
interface DegreesDao {
    @Query("SELECT * FROM Degree WHERE subjectGuid = :subjectGuid")
    suspend fun getAll(subjectGuid: UUID): List<Degree>

    @Query("SELECT * FROM Degree WHERE guid = :guid")
    suspend fun get(guid: UUID): Degree?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(degrees: List<Degree>)

    @Query("DELETE FROM Degree WHERE subjectGuid = :subjectGuid")
    suspend fun delete(subjectGuid: UUID)
}
