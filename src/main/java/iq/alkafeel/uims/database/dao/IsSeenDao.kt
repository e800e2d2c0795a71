package iq.alkafeel.uims.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import iq.alkafeel.uims.domain.model.IsSeenModel
import java.util.UUID

@Dao
interface IsSeenDao {
    /** Fetched items come in unseen; a row already stored keeps its seen mark. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(list: List<IsSeenModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: IsSeenModel)

    @Query("UPDATE IsSeenModel SET seen = 1 WHERE model = :model")
    suspend fun setSeen(model: String)

    /** Returns the number of rows marked seen. */
    @Query("UPDATE IsSeenModel SET seen = 1 WHERE guid = :guid")
    suspend fun setSeen(guid: UUID): Int

    /** Null when the item is not seen. */
    @Query("SELECT * FROM IsSeenModel WHERE guid = :guid AND model = :model AND seen = 1")
    suspend fun seen(guid: UUID, model: String): IsSeenModel?
}
