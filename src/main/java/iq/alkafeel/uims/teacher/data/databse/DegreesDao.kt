/*
 * Room access to two cached tables: degree cards keyed by sessionGuid, and per-student degrees
 * keyed by guid and read by session and section. Inserts replace rows with the same key, so saving
 * a fetched list again overwrites the older copies. Clear and delete methods drop rows, and
 * setCardDone and editDegree change single rows in place.
 */
package iq.alkafeel.uims.teacher.data.databse

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import iq.alkafeel.uims.teacher.domain.model.DegreeCard
import iq.alkafeel.uims.teacher.domain.model.StudentDegree
import java.util.UUID

@Dao
interface DegreesDao {
    /**
     * Every card of every session, with no filter or order.
     */
    @Query("SELECT * FROM degree_cards")
    suspend fun getCards(): List<DegreeCard>

    /**
     * Null when no card has that session.
     */
    @Query("SELECT * FROM degree_cards WHERE sessionGuid = :sessionGuid")
    suspend fun getCard(sessionGuid: UUID): DegreeCard?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCards(cards: List<DegreeCard>)

    /**
     * Clears only degree_cards; student_degrees rows stay.
     */
    @Query("DELETE FROM degree_cards")
    suspend fun clearCards()

    @Query("DELETE FROM degree_cards WHERE sessionGuid = :sessionGuid")
    suspend fun deleteCard(sessionGuid: UUID)

    /**
     * An unknown session matches no row, and the update then changes nothing without an error.
     */
    @Query("UPDATE degree_cards SET isDone = :isDone WHERE sessionGuid = :sessionGuid")
    suspend fun setCardDone(sessionGuid: UUID, isDone: Boolean)

    /**
     * Both keys must match; a session's degrees from another section are left out.
     */
    @Query("SELECT * FROM student_degrees WHERE sessionGuid = :sessionGuid AND sectionGuid = :sectionGuid")
    suspend fun getDegrees(sessionGuid: UUID, sectionGuid: UUID): List<StudentDegree>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDegrees(degrees: List<StudentDegree>)

    /**
     * Clears one session-section group only, matching the filter in getDegrees.
     */
    @Query("DELETE FROM student_degrees WHERE sessionGuid = :sessionGuid AND sectionGuid = :sectionGuid")
    suspend fun clearDegrees(sessionGuid: UUID, sectionGuid: UUID)

    /**
     * Matched by the degree's own guid, not by student; fields other than examDegree and note keep
     * their stored values.
     */
    @Query("UPDATE student_degrees SET examDegree = :examDegree, note = :note WHERE guid = :guid")
    suspend fun editDegree(guid: UUID, examDegree: Double, note: String?)
}
