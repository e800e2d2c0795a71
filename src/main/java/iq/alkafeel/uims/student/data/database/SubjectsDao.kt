/*
 * Room access to the stored subject list: read every subject, replace rows by primary key on
 * insert, or delete every subject.
 */
package iq.alkafeel.uims.student.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import iq.alkafeel.uims.student.domain.model.Subject

@Dao
interface SubjectsDao {
    @Query("SELECT * FROM Subject")
    suspend fun getAll(): List<Subject>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(subjects: List<Subject>)

    @Query("DELETE FROM Subject")
    suspend fun deleteAll()
}
