/*
 * Contract for schedule items fetched from the server and cached locally. On a successful
 * getRemote, GetRemoteScheduleUseCase calls clearLocal and then insertLocal, replacing the cache.
 */
package iq.alkafeel.uims.domain.repository

import com.github.michaelbull.result.Result
import iq.alkafeel.uims.domain.Error
import iq.alkafeel.uims.domain.model.ScheduleItem
import iq.alkafeel.uims.domain.usecase.schedule.GetLocalScheduleUseCase
import iq.alkafeel.uims.domain.usecase.schedule.GetRemoteScheduleUseCase

interface ScheduleRepository {
    suspend fun getRemote(params: GetRemoteScheduleUseCase.Params): Result<List<ScheduleItem>, Error>
    suspend fun getLocal(params: GetLocalScheduleUseCase.Params): Result<List<ScheduleItem>, Error>
    suspend fun insertLocal(items: List<ScheduleItem>)
    suspend fun clearLocal()
}
