/*
 * Fetches a section's schedule from the server and mirrors it into the local cache.
 */
package iq.alkafeel.uims.domain.usecase.schedule

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onSuccess
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.ScheduleItem
import iq.alkafeel.uims.domain.repository.ScheduleRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import java.util.UUID
import javax.inject.Inject

/**
 * A fetched schedule replaces the stored one; a failed fetch leaves it.
 */
class GetRemoteScheduleUseCase @Inject constructor(
    private val repository: ScheduleRepository
) : UseCase<GetRemoteScheduleUseCase.Params, List<ScheduleItem>> {

    /**
     * type defaults to 1 and is passed to the repository as is.
     */
    data class Params(val sectionGuid: UUID, val type: Int = 1)

    override suspend fun execute(params: Params): Result<List<ScheduleItem>, Error> =
        repository.getRemote(params).onSuccess {
            /**
             * Clearing first drops items no longer on the server. Clear and insert are two
             * separate calls, so a reader between them can see an empty cache.
             */
            repository.clearLocal()
            repository.insertLocal(it)
        }
}
