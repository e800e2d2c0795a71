/*
 * Room access to cached students per subject and section. A student is keyed by student, section
 * and subject, so one student may have a row for each pair.
 */
package iq.alkafeel.uims.teacher.data.databse

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import iq.alkafeel.uims.teacher.domain.model.Student
import java.util.UUID

@Dao
interface StudentsDao {
    /**
     * Same key means replacement, so refetching a pair overwrites its rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(students: List<Student>)

    @Query("SELECT * FROM students WHERE subjectGuid = :subjectGuid AND sectionGuid = :sectionGuid")
    suspend fun get(subjectGuid: UUID, sectionGuid: UUID): List<Student>

    /**
     * Clears only the given pair; other pairs keep their students.
     */
    @Query("DELETE FROM students WHERE subjectGuid = :subjectGuid AND sectionGuid = :sectionGuid")
    suspend fun deleteAll(subjectGuid: UUID, sectionGuid: UUID)
}
