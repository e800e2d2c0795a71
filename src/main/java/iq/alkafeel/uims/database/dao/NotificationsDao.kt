/*
 * Room access to the Notification table: the whole list, one notification by its string guid, a
 * bulk insert that replaces conflicting rows, and a full wipe.
 */
package iq.alkafeel.uims.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import iq.alkafeel.uims.domain.model.Notification

@Dao
interface NotificationsDao {
    @Query("SELECT * FROM Notification")
    suspend fun getNotifications(): List<Notification>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(notifications: List<Notification>)

    @Query("DELETE FROM Notification")
    suspend fun deleteAll()

    /**
     * Null when no notification has that guid.
     */
    @Query("SELECT * FROM Notification WHERE guid = :guid")
    suspend fun getNotification(guid: String): Notification?
}
