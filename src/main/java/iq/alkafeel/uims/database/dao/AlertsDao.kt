package iq.alkafeel.uims.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import iq.alkafeel.uims.domain.model.Alert
import java.util.UUID

@Dao
interface AlertsDao {
    @Query("SELECT * FROM Alert")
    suspend fun getAll(): List<Alert>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(alerts: List<Alert>)

    @Query("DELETE FROM Alert")
    suspend fun clear()

    @Query("SELECT * FROM Alert WHERE guid = :guid")
    suspend fun get(guid: UUID): Alert?
}
