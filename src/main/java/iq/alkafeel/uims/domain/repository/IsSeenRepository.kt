/*
 * Contract for seen flags: bulk insert, marking a whole model or one item seen, and reading one
 * flag.
 */
package iq.alkafeel.uims.domain.repository

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.IsSeenModel
import java.util.UUID

interface IsSeenRepository {
    suspend fun insert(list: List<IsSeenModel>)
    /**
     * SaveModelSeenUseCase relies on this overload that takes only a model.
     */
    suspend fun setSeen(model: String)
    suspend fun setSeen(guid: UUID, model: String)
    suspend fun seen(guid: UUID, model: String): Result<Boolean, Error>
}
