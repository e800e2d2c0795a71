/*
 * Reads the cached schedule from the repository and returns its Result unchanged.
 */
package iq.alkafeel.uims.domain.usecase.schedule

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.ScheduleItem
import iq.alkafeel.uims.domain.repository.ScheduleRepository
import iq.alkafeel.uims.domain.usecase.UseCase
import javax.inject.Inject

class GetLocalScheduleUseCase @Inject constructor(
    private val repository: ScheduleRepository
) : UseCase<GetLocalScheduleUseCase.Params, List<ScheduleItem>> {

    /**
     * Has no fields; it only fills the UseCase parameter type.
     */
    class Params

    override suspend fun execute(params: Params): Result<List<ScheduleItem>, Error> = repository.getLocal(params)
}
