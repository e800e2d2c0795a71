/*
 * Looks up one stored download state by model id, file name and model kind, and turns a missing
 * row into Error.NotFoundError. Both execute methods make the same repository call, and execute2
 * adds an optional check on the found item.
 */
package iq.alkafeel.uims.domain.usecase.downloads

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.domain.repository.DownloadStatesRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import java.util.UUID
import javax.inject.Inject

class GetByModelDownloadStateUseCase @Inject constructor(
    private val repository: DownloadStatesRepository
): UseCase<GetByModelDownloadStateUseCase.Params, DownloadableItem> {

    /**
     * fileName is the file's url; it may be null and is passed to the repository unchanged.
     */
    data class Params(
        val modelId: UUID,
        val fileName: String?,
        val model: DownloadableItem.Models
    )

    override suspend fun execute(
        params: Params,
    ): Result<DownloadableItem, iq.alkafeel.uims.domain.Error> {
        /**
         * The repository key is the enum constant's name, not the enum value itself, so renaming a
         * Models constant changes which stored rows match.
         */
        val model = repository.getByModel(params.modelId, params.fileName, params.model.name) ?: return Err(Error.NotFoundError)
        return Ok(model)
    }

    /**
     * A null filter makes this behave the same as execute.
     */
    override suspend fun execute2(
        params: Params,
        filter: ((DownloadableItem) -> Boolean)?
    ): Result<DownloadableItem, iq.alkafeel.uims.domain.Error> {
        val model = repository.getByModel(params.modelId, params.fileName, params.model.name) ?: return Err(Error.NotFoundError)
        // An item rejected by the filter is reported as not found
        if (filter != null && !filter(model)) return Err(Error.NotFoundError)
        return Ok(model)
    }

}
