package iq.alkafeel.uims.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import iq.alkafeel.uims.domain.model.DownloadableItem
import java.util.UUID

@Dao
interface DownloadStateDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: DownloadableItem)

    @Update
    suspend fun update(item: DownloadableItem)

    @Query("SELECT * FROM DownloadableItem WHERE id = :guid")
    suspend fun get(guid: UUID): DownloadableItem?

    @Query("SELECT * FROM DownloadableItem WHERE modelGuid = :modelGuid AND httpUrl = :url AND modelName = :model")
    suspend fun getByModel(modelGuid: UUID, url: String, model: String): DownloadableItem?
}
