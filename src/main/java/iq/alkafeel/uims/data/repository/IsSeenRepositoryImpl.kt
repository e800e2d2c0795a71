/*
 * Records and queries whether items have been seen, using the guid and the model name. For one
 * guid, setSeen first tries to update an existing row. It inserts a new row only when the update
 * changed nothing, so a repeated call does not add rows.
 */
package iq.alkafeel.uims.data.repository

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

import iq.alkafeel.uims.database.UimsDatabase
import iq.alkafeel.uims.database.dao.IsSeenDao
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.IsSeenModel
import iq.alkafeel.uims.domain.repository.IsSeenRepository

import java.util.UUID

import javax.inject.Inject

class IsSeenRepositoryImpl @Inject constructor(database: UimsDatabase) :
    BaseRepository(), IsSeenRepository {
    val dao: IsSeenDao = database.isSeenDao()

    override suspend fun insert(list: List<IsSeenModel>) =
        dao.insert(list)

    override suspend fun setSeen(model: String) =
        dao.setSeen(model)

    override suspend fun setSeen(guid: UUID, model: String) {
        // The update matches on guid alone. The model is only used when a new row is inserted.
        val result = dao.setSeen(guid)
        //no existing row was updated, so insert a new seen record
        if (result == 0) dao.insert(IsSeenModel(guid, model, true))
    }

    /**
     * Always Ok: a missing record gives Ok(false) rather than an error.
     */
    override suspend fun seen(guid: UUID, model: String): Result<Boolean, Error>
    = Ok(dao.seen(guid, model) != null)
}
