package iq.alkafeel.uims.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import iq.alkafeel.uims.domain.model.ScheduleItem

@Dao
interface ScheduleDao {
    /** Reads the schedule items (the name is the one ScheduleRepositoryImpl calls). */
    @Query("SELECT * FROM ScheduleItem")
    suspend fun getNotifications(): List<ScheduleItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: List<ScheduleItem>)

    @Query("DELETE FROM ScheduleItem")
    suspend fun deleteAll()
}
