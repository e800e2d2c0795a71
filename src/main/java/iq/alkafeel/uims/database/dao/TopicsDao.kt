/*
 * Room access to DbTopic as one whole set: topics can be inserted with replace, read all at once
 * or cleared, but never looked up singly.
 */
package iq.alkafeel.uims.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import iq.alkafeel.uims.database.model.DbTopic

@Dao
interface TopicsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(topics: List<DbTopic>)

    @Query("DELETE FROM DbTopic")
    suspend fun clear()

    @Query("SELECT * FROM DbTopic")
    suspend fun getAll(): List<DbTopic>
}
