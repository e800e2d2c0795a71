/*
 * Room data-access interface over the DbLecture table. It reads lectures by guid or by subject,
 * bulk-inserts lectures (replacing any row whose key conflicts), deletes one lecture, a subject's
 * lectures or all of them, and updates the seen flag or the name. Every method suspends, so it
 * must be called from a coroutine.
 */
package iq.alkafeel.uims.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import iq.alkafeel.uims.database.model.DbLecture
import java.util.UUID

@Dao
interface LecturesDao {
    /** The guid when the lecture is stored, else null. */
    @Query("SELECT guid FROM DbLecture WHERE guid = :guid")
    suspend fun exists(guid: UUID): UUID?

    @Query("SELECT * FROM DbLecture WHERE subjectGuid = :subjectGuid")
    suspend fun getAll(subjectGuid: UUID): List<DbLecture>

    @Query("SELECT * FROM DbLecture WHERE guid = :guid")
    suspend fun get(guid: UUID): DbLecture?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(lectures: List<DbLecture>)

    @Query("DELETE FROM DbLecture WHERE subjectGuid = :subjectGuid")
    suspend fun delete(subjectGuid: UUID)

    @Query("DELETE FROM DbLecture")
    suspend fun deleteAll()

    /**
     * Marks every lecture of the subject as seen at once; a subject with no stored lectures
     * changes nothing.
     */
    @Query("UPDATE DbLecture SET isNew = 0 WHERE subjectGuid = :subjectGuid")
    suspend fun setSeen(subjectGuid: UUID)

    @Query("DELETE FROM DbLecture WHERE guid = :lectureGuid")
    suspend fun deleteOne(lectureGuid: UUID)

    @Query("UPDATE DbLecture SET lectureName = :lectureName WHERE guid = :lectureGuid")
    suspend fun rename(lectureGuid: UUID, lectureName: String)
}
