/*
 * Stores a download state through the repository and reports success with Ok(Unit).
 */
package iq.alkafeel.uims.domain.usecase.downloads

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.domain.repository.DownloadStatesRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import javax.inject.Inject

class SaveDownloadStateUseCase @Inject constructor(
    private val repository: DownloadStatesRepository
): UseCase<SaveDownloadStateUseCase.Params, Unit> {

    data class Params(
        val downloadableItem: DownloadableItem
    )

    override suspend fun execute(
        params: Params
    ): Result<Unit, Error> {
        /**
         * No Err is ever returned here, so any exception thrown by insert reaches the caller
         * instead of becoming an Error.
         */
        repository.insert(params.downloadableItem)
        return Ok(Unit)
    }

}
