/*
 * Room access to the cached subject list, keyed by subjectGuid; inserts replace rows with the same
 * key, and deleteAll empties the table.
 */
package iq.alkafeel.uims.teacher.data.databse

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import iq.alkafeel.uims.teacher.domain.model.Subject

@Dao
interface SubjectsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(subjects: List<Subject>)

    @Query("SELECT * FROM subjects")
    suspend fun getAll(): List<Subject>

    @Query("DELETE FROM subjects")
    suspend fun deleteAll()
}
