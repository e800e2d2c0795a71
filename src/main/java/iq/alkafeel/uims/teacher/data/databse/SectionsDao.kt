/*
 * Room access to cached sections, keyed by section and subject together, so one section has a row
 * per subject; get filters by subject.
 */
package iq.alkafeel.uims.teacher.data.databse

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import iq.alkafeel.uims.teacher.domain.model.Section
import java.util.UUID

@Dao
interface SectionsDao {
    /**
     * Rows with the same section and subject are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(sections: List<Section>)

    @Query("SELECT * FROM sections WHERE subjectGuid = :subjectGuid")
    suspend fun get(subjectGuid: UUID): List<Section>

    @Query("SELECT * FROM sections")
    suspend fun getAll(): List<Section>

    /**
     * Empties the whole table, for every subject.
     */
    @Query("DELETE FROM sections")
    suspend fun deleteAll()
}
