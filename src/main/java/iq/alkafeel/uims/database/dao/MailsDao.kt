/*
 * Room access to stored mails and their side tables. Reads return DbMailWithRelations, so Room
 * queries the mail rows and then each related table, and @Transaction makes those queries run as
 * one read. Saving a mail takes separate insert calls for DbMail, MailDetail, destinations and
 * replies, each replacing conflicting rows. Deleting from DbMail leaves its MailDestination rows
 * in place until clearDestinations or clearAllDestinations runs.
 */
package iq.alkafeel.uims.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import iq.alkafeel.uims.database.model.DbMail
import iq.alkafeel.uims.database.model.DbMailWithRelations
import iq.alkafeel.uims.database.model.MailDetail
import iq.alkafeel.uims.domain.model.MailDestination
import iq.alkafeel.uims.domain.model.MailReply
import java.util.UUID

@Dao
interface MailsDao {
    /**
     * The sent and archived flags together pick the box: with sent = 0, archived false is the
     * inbox and archived true is its archive.
     */
    @Transaction
    @Query("SELECT * FROM DbMail WHERE sent = 0 AND archived = :archived")
    suspend fun getReceived(archived: Boolean): List<DbMailWithRelations>

    @Transaction
    @Query("SELECT * FROM DbMail WHERE sent = 1 AND archived = :archived")
    suspend fun getSent(archived: Boolean): List<DbMailWithRelations>

    @Transaction
    @Query("SELECT * FROM DbMail WHERE guid = :guid")
    suspend fun get(guid: UUID): DbMailWithRelations?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDestinations(destinations: List<MailDestination>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReplies(replies: List<MailReply>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(mail: DbMail)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(detail: MailDetail)

    @Query("DELETE FROM DbMail")
    suspend fun clear()

    /** Clears one box: [sent] is 1 for sent mails, 0 for received ones. */
    @Query("DELETE FROM DbMail WHERE sent = :sent")
    suspend fun clear(sent: Int)

    @Query("DELETE FROM MailDestination")
    suspend fun clearAllDestinations()

    /** Drops the destinations whose mail is no longer stored. */
    @Query("DELETE FROM MailDestination WHERE mailGuid NOT IN (SELECT guid FROM DbMail)")
    suspend fun clearDestinations()

    /**
     * Unknown guids are skipped; Room binds one parameter per guid in the list.
     */
    @Query("UPDATE DbMail SET isRead = 1 WHERE guid IN (:guids)")
    suspend fun setRead(guids: List<UUID>)

    @Query("DELETE FROM DbMail WHERE guid IN (:guids)")
    suspend fun delete(guids: List<UUID>)

    /**
     * Only the flag flips, which moves the mail from the false list to the true list of
     * getReceived or getSent.
     */
    @Query("UPDATE DbMail SET archived = 1 WHERE guid IN (:guids)")
    suspend fun setArchived(guids: List<UUID>)

    @Query("UPDATE DbMail SET archived = 0 WHERE guid IN (:guids)")
    suspend fun setUnArchived(guids: List<UUID>)
}
