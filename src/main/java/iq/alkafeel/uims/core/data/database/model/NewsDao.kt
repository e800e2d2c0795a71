/*
 * Room queries over cached news items: one item by id or null, all items newest first, a bulk
 * insert and a delete of all rows.
 */
package iq.alkafeel.uims.core.data.database.model

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import iq.alkafeel.uims.core.domain.model.NewsItem

@Dao
interface NewsDao {
    @Query("SELECT * FROM NewsItem WHERE id = :id")
    suspend fun get(id: Long): NewsItem?

    @Query("SELECT * FROM NewsItem ORDER BY date DESC")
    suspend fun getAll(): List<NewsItem>

    /**
     * A conflicting row is replaced rather than making the insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(list: List<NewsItem>)

    @Query("DELETE FROM NewsItem")
    suspend fun clear()
}
