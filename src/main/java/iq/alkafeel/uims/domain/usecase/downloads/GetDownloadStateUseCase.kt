/*
 * Fetches one stored download state by its guid and wraps it in a Result, turning a null from the
 * repository into NotFoundError.
 */
package iq.alkafeel.uims.domain.usecase.downloads

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import dagger.Reusable
import iq.alkafeel.uims.domain.model.DownloadableItem
import iq.alkafeel.uims.domain.repository.DownloadStatesRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import java.util.UUID
import javax.inject.Inject

@Reusable
class GetDownloadStateUseCase @Inject constructor(
    private val repository: DownloadStatesRepository
): UseCase<GetDownloadStateUseCase.Params, DownloadableItem> {

    data class Params(
        val guid: UUID
    )

    override suspend fun execute(
        params: Params,
    ): Result<DownloadableItem, iq.alkafeel.uims.domain.Error> {
        val model = repository.get(params.guid) ?: return Err(iq.alkafeel.uims.domain.Error.NotFoundError)
        return Ok(model)
    }
}
